/*
 * Screen that lists a city's days. It reads the city code and name from the intent, attaches a
 * GreatDayAdapter, then asks AdLoader for the page data while the loading dialog is up. On success
 * the data goes to the adapter; on failure only the dialog closes, leaving the list empty.
 */
package com.obraren.weather;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.greatweather.page.adatper.GreatDayAdapter;
import com.obraren.tool.network.response.IResponse;
import com.obraren.tools.activity.BaseLoadingActivity;
import com.obraren.weather.model.bean.WeatherPageDataBean;

import unnamed.AdLoader;

/**
 * 城市 15 天天气详情：按城市请求页面数据（与城市天气页相同），由 GreatDayAdapter 展示
 */
public class Weather15DayActivity extends BaseLoadingActivity {

    public static final String EXTRA_CITY_CODE = "cityCode";
    public static final String EXTRA_CITY_NAME = "cityName";

    public RecyclerView recyclerView;
    public GreatDayAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.weather_15day_activity);
        // Read straight from the intent rather than injected; either value is null when the
        // starter leaves it out, and both go unchanged to the adapter and the request.
        String cityCode = getIntent().getStringExtra(EXTRA_CITY_CODE);
        String cityName = getIntent().getStringExtra(EXTRA_CITY_NAME);

        recyclerView = findViewById(R.id.day_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // the adapter's cityCode is what the home list's ads get, the city's name; its rows show it
        adapter = new GreatDayAdapter(getSupportFragmentManager(), this, cityName, cityCode);
        recyclerView.setAdapter(adapter);

        // Both callbacks close this dialog, so it is always dismissed once an answer arrives.
        showLoadingDialog();
        AdLoader.getInstance().requestPageData(cityCode, 1, new IResponse<WeatherPageDataBean>() {
            @Override
            public void onSuccess(WeatherPageDataBean pageData) {
                hideLoadingDialog();
                adapter.bindPageData(pageData, 0);
            }

            @Override
            public void onFailure(String code, String message) {
                hideLoadingDialog();
            }
        });
    }
}
