/*
 * Looks up one life index cell's icon, value and name views once, then fills them on each bind
 * from a LifeIndicesBean.
 */
package com.obraren.greatweather.page.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.greatweather.R;
import com.obraren.weather.model.bean.LifeIndicesBean;

import unnamed.WeatherResourceMapper;

/** One life index in the grid: its icon, its value and its name. */
public class WeatherLivingItemHolder extends RecyclerView.ViewHolder {

    private final ImageView iconView;
    private final TextView valueText;
    private final TextView nameText;

    public WeatherLivingItemHolder(@NonNull View itemView) {
        super(itemView);
        iconView = itemView.findViewById(R.id.iv_life_icon);
        valueText = itemView.findViewById(R.id.tv_life_value);
        nameText = itemView.findViewById(R.id.tv_life_name);
    }

    /**
     * item must be non-null. Its lifeType picks the icon through WeatherResourceMapper, value
     * fills the value text, and index fills the name text.
     */
    public void bind(LifeIndicesBean item) {
        iconView.setImageResource(WeatherResourceMapper.getLifeComfortIcon(item.lifeType));
        valueText.setText(item.value);
        nameText.setText(item.index);
    }
}
