/*
 * Loads the city picker's lists from CityRepository and publishes each one on its own LiveData:
 * hot cities, provinces, the cities of a province, the districts of a region and search results.
 * Every load method queries the repository on the calling thread and then calls setValue, so each
 * must run on the main thread. The child lists are paired with the key they were loaded for, which
 * lets an observer tell which province or region a list belongs to.
 */
package com.obraren.weather.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.obraren.database.bean.CityInfo;
import com.obraren.location.bean.LocationModel;
import com.obraren.weather.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.CityRepository;

/** The city picker's data, from the app's city database. */
public class CitySearchViewModel extends AndroidViewModel {

    private final CityRepository repository;
    private final MutableLiveData<List<CityInfo>> hotCities = new MutableLiveData<>();
    private final MutableLiveData<List<CityInfo>> provinces = new MutableLiveData<>();
    private final MutableLiveData<Pair<String, List<CityInfo>>> childCities = new MutableLiveData<>();
    private final MutableLiveData<Pair<String, List<CityInfo>>> childDistricts = new MutableLiveData<>();
    private final MutableLiveData<List<CityInfo>> searchResult = new MutableLiveData<>();

    public CitySearchViewModel(@NonNull Application application) {
        super(application);
        repository = CityRepository.getInstance(application);
    }

    public LiveData<List<CityInfo>> getHotCitiesLiveData() {
        return hotCities;
    }

    public LiveData<List<CityInfo>> getProvincesLiveData() {
        return provinces;
    }

    public LiveData<Pair<String, List<CityInfo>>> getChildCitiesLiveData() {
        return childCities;
    }

    public LiveData<Pair<String, List<CityInfo>>> getChildDistrictsLiveData() {
        return childDistricts;
    }

    public LiveData<List<CityInfo>> getSearchResultLiveData() {
        return searchResult;
    }

    /** The hot cities, after the first item, which locates the user. */
    public void loadHotCities() {
        List<CityInfo> list = new ArrayList<>();
        // The locate entry has no code or place fields, only its label and the true flag, so two
        // hot cities give a list of three items with the locate entry at index 0.
        list.add(new CityInfo(null, getApplication().getString(R.string.city_locate), null, null, true));
        list.addAll(repository.getHotCities());
        hotCities.setValue(list);
    }

    public void loadProvinces() {
        provinces.setValue(repository.getProvinces());
    }

    public void loadChildCities(String province) {
        childCities.setValue(new Pair<>(province, repository.getChildCities(province)));
    }

    public void loadChildDistricts(String region) {
        childDistricts.setValue(new Pair<>(region, repository.getChildDistricts(region)));
    }

    /** The places matching the keyword, or null when none does. */
    public void search(String keyword) {
        List<CityInfo> list = repository.search(keyword);
        // repository.search must return a non-null list; an empty result is published as null, so
        // observers see null rather than an empty list when nothing matches.
        searchResult.setValue(list.isEmpty() ? null : list);
    }

    /** Saves the located place as the user's located city. */
    public void saveLocation(LocationModel location) {
        // TextUtils.isEmpty treats null and empty alike, so with no POI name the district becomes
        // the saved name.
        String name = TextUtils.isEmpty(location.getPoiName()) ? location.getDistrict() : location.getPoiName();
        repository.addCity(location.getAdCode(), location.getProvince(), location.getCity(), name, true, null);
    }
}
