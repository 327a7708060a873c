/*
 * Finds the humidity and wind texts once, when the holder is created, and fills them from a
 * realtime bean on each bind.
 */
package com.obraren.greatweather.page.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.greatweather.R;
import com.obraren.weather.model.bean.RealTimeBean;

/** The current humidity and wind of a city's weather page. */
public class GreatCityRealtimeWeatherIndexHolder extends RecyclerView.ViewHolder {

    private final TextView humidityText;
    private final TextView windText;

    public GreatCityRealtimeWeatherIndexHolder(@NonNull View itemView) {
        super(itemView);
        humidityText = itemView.findViewById(R.id.tv_humidity);
        windText = itemView.findViewById(R.id.tv_wind);
    }

    public void bindRealtime(RealTimeBean realTime) {
        // A null bean leaves both texts as they were, so a recycled row keeps its earlier values.
        if (realTime == null) {
            return;
        }
        humidityText.setText(realTime.humidity);
        // Direction and speed are joined by one space, so NE and 3 give "NE 3".
        windText.setText(realTime.windDirection + " " + realTime.windSpeed);
    }
}
