/*
 * Search results reuse CityListAdapter with their own item layout and a longer text.
 */
package com.obraren.weather.citymanager.adapter;

import com.obraren.database.bean.CityInfo;
import com.obraren.weather.R;

import java.util.LinkedHashSet;

/** The places matching the search keyword, each with the city and province it lies in. */
public class CitySearchAdapter extends CityListAdapter {

    public CitySearchAdapter() {
        super(R.layout.item_city_search);
    }

    @Override
    String text(CityInfo city) {
        // The ordered set drops repeats: name Haidian, district Beijing and province Beijing show
        // as "Haidian Beijing".
        LinkedHashSet<String> parts = new LinkedHashSet<>();
        parts.add(city.getName__cn());
        parts.add(city.getDistrict_cn());
        parts.add(city.getProvince());
        return String.join(" ", parts);
    }
}
