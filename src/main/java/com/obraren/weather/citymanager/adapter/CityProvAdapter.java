/*
 * Uses CityListAdapter unchanged, with the same grid cell layout as CityHotAdapter.
 */
package com.obraren.weather.citymanager.adapter;

import com.obraren.weather.R;

/** The grid of the current level: provinces, or the cities or districts of the one picked. */
public class CityProvAdapter extends CityListAdapter {

    public CityProvAdapter() {
        super(R.layout.item_city_grid);
    }
}
