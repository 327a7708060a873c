/*
 * Copies launch extras into CitySearchActivity's @Autowired fields when ARouter injects that
 * activity. Each field keeps its current value when its extra is missing, and callerTag also needs
 * the intent to carry an extras Bundle.
 */
package com.obraren.weather.citymanager;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import unnamed.StringDecoder;

public class CitySearchActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CitySearchActivity substitute = (CitySearchActivity)target;
    // The Bundle is checked for null first because getExtras() returns null when the intent
    // carries no extras.
    substitute.callerTag = substitute.getIntent().getExtras() == null ? substitute.callerTag : substitute.getIntent().getExtras().getString(StringDecoder.decode(""), substitute.callerTag);
    substitute.locateOnStart = substitute.getIntent().getBooleanExtra(StringDecoder.decode(""), substitute.locateOnStart);
    substitute.entryFlag = substitute.getIntent().getBooleanExtra(StringDecoder.decode(""), substitute.entryFlag);
  }
}
