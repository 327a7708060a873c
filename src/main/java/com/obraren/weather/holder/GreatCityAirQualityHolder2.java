/*
 * Shows an air-quality card in a RecyclerView row. The constructor finds the card's views and sets
 * up a three-column gas grid. loadRealTimeData fetches real-time data for an area through AdLoader
 * and paints the AQI number, label, color and background image from the result. The same call
 * wires the card's more area to open AirQualityActivity, so the card does not react to taps until
 * loadRealTimeData has run once.
 */
package com.obraren.weather.holder;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.obraren.tool.network.response.IResponse;
import com.obraren.tools.holder.BaseHolder;
import com.obraren.weather.AirQualityActivity;
import com.obraren.weather.R;
import com.obraren.weather.fragment.adapter.GreatAirQualityGasAdapter2;
import com.obraren.weather.model.bean.RealTimeBean;

import unnamed.AdLoader;
import unnamed.AirQualityUtils;

/**
 * 大城市空气质量2
 */
public class GreatCityAirQualityHolder2 extends BaseHolder {

    public TextView titleRightText;
    public LinearLayout moreLayout;
    public TextView aqiText;
    public RecyclerView gasRecyclerView;
    public ImageView aqiBackground;
    public GreatAirQualityGasAdapter2 gasAdapter;

    public GreatCityAirQualityHolder2(@NonNull View itemView) {
        super(itemView);
        titleRightText = itemView.findViewById(R.id.tv_title_text_right);
        moreLayout = itemView.findViewById(R.id.cl_More);
        aqiText = itemView.findViewById(R.id.tv_aqi);
        gasRecyclerView = itemView.findViewById(R.id.gas_recycler_view);
        aqiBackground = itemView.findViewById(R.id.iv_aqiBg);
        // Three columns, so six gas entries fill two rows.
        gasRecyclerView.setLayoutManager(new GridLayoutManager(itemView.getContext(), 3));
        gasAdapter = new GreatAirQualityGasAdapter2();
        gasRecyclerView.setAdapter(gasAdapter);
    }

    public void loadRealTimeData(String areaId) {
        // The result is bound later, in the callback. On failure nothing on the card changes, so
        // it keeps whatever it showed before.
        AdLoader.getInstance().requestRealTime(areaId, null, null, new IResponse<RealTimeBean>() {
            @Override
            public void onSuccess(RealTimeBean result) {
                bindData(result);
            }

            public void bindData(RealTimeBean result) {
                gasAdapter.setData(result.getGasList());
                // Appending an empty string turns the numeric aqi into text. The number and the
                // label below take one color from AirQualityUtils.
                aqiText.setText(result.aqi + "");
                aqiText.setTextColor(AirQualityUtils.getAqiColor(result.aqi));
                // Picks the background by AQI band: up to 50 gives image 1, up to 100 image 2, up
                // to 150 image 3, and anything above 150 image 4. For example, aqi 120 fails the
                // first two tests and lands on ic_air_quality3.
                if (result.aqi <= 50) {
                    aqiBackground.setImageResource(R.drawable.ic_air_quality1);
                } else if (result.aqi <= 100) {
                    aqiBackground.setImageResource(R.drawable.ic_air_quality2);
                } else if (result.aqi <= 150) {
                    aqiBackground.setImageResource(R.drawable.ic_air_quality3);
                } else if (result.aqi <= 200) {
                    aqiBackground.setImageResource(R.drawable.ic_air_quality4);
                } else {
                    aqiBackground.setImageResource(R.drawable.ic_air_quality4);
                }
                titleRightText.setText(AirQualityUtils.getAqiLabel(result.aqi));
                titleRightText.setTextColor(AirQualityUtils.getAqiColor(result.aqi));
            }

            @Override
            public void onFailure(String code, String message) {

            }
        });
        // Set on every call and replaces the previous listener, so repeated loads still leave one
        // click handler.
        moreLayout.setOnClickListener(v -> {
            openAirQualityActivity(v);
        });
    }

    /**
     * 跳转到空气质量详情页
     */
    @SensorsDataInstrumented
    private void openAirQualityActivity(View v) {
        // Opens the detail page from the item view's context, then reports the click to Sensors
        // Data analytics.
        itemView.getContext().startActivity(new Intent(itemView.getContext(), AirQualityActivity.class));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
