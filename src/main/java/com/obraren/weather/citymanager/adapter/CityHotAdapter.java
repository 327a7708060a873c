/*
 * Uses CityListAdapter unchanged, inflating each item from the grid cell layout.
 */
package com.obraren.weather.citymanager.adapter;

import com.obraren.weather.R;

/** The hot cities' grid (the first item locates the user). */
public class CityHotAdapter extends CityListAdapter {

    public CityHotAdapter() {
        super(R.layout.item_city_grid);
    }
}
