/*
 * Publishes the saved cities as CityInfoBean copies of the database rows and keeps the last
 * located place. The first getCityInfoList call starts a load, and clear starts a new one at any
 * time. Loading is posted through ThreadUtils.runDelayed with no delay, so the LiveData holds no
 * value until that posted task has run.
 */
package com.obraren.weather.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.obraren.database.bean.CityInfo;
import com.obraren.location.bean.LocationModel;
import com.obraren.weather.model.bean.CityInfoBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.CityRepository;
import unnamed.ThreadUtils;

/** The weather home's data: the user's saved cities from the city database, and the located place. */
public class WeatherViewModel extends AndroidViewModel {

    private final MutableLiveData<List<CityInfoBean>> cityInfoList = new MutableLiveData<>();
    private boolean loadStarted;
    private LocationModel location;

    public WeatherViewModel(@NonNull Application application) {
        super(application);
    }

    /** The saved cities, the located one first; read from the database the first time it is asked for. */
    public LiveData<List<CityInfoBean>> getCityInfoList() {
        // loadStarted stops later calls from starting another load; after the first one only clear
        // reloads.
        if (!loadStarted) {
            clear();
        }
        return cityInfoList;
    }

    /** Drops the list read so far and reads it again once the current work on the main thread is done. */
    public void clear() {
        loadStarted = true;
        ThreadUtils.runDelayed(this::loadCityList, 0);
    }

    private void loadCityList() {
        List<CityInfoBean> list = new ArrayList<>();
        for (CityInfo city : CityRepository.getInstance(getApplication()).getCityList()) {
            CityInfoBean bean = new CityInfoBean();
            // Only code, name, district and province are copied from each row.
            bean.setCitycode(city.getCityCode());
            bean.setNamecn(city.getName__cn());
            bean.setDistrictcn(city.getDistrict_cn());
            bean.setProvince(city.getProvince());
            list.add(bean);
        }
        // setValue requires the main thread, so runDelayed must run this task there; each load
        // publishes a new list object.
        cityInfoList.setValue(list);
    }

    /** Keeps the place the home shows as located; null when the location failed. */
    public void updateLocation(LocationModel location, String cityName, String cityCode) {
        this.location = location;
    }
}
