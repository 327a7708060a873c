/*
 * Copies the cityName and cityId route arguments from the target fragment's arguments Bundle into
 * its fields, under keys produced by StringDecoder, after fetching ARouter's SerializationService.
 */
package com.obraren.greatweather.page.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import unnamed.StringDecoder;

/**
 * ARouter Auto-inject
 */
@SuppressWarnings("ALL")
public class BlackThemAirQualityFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BlackThemAirQualityFragment substitute = (BlackThemAirQualityFragment)target;
    // Requires getArguments() to be non-null; an absent key leaves the field null.
    substitute.cityName = substitute.getArguments().getString(StringDecoder.decode(""));
    substitute.cityId = substitute.getArguments().getString(StringDecoder.decode(""));
  }
}
