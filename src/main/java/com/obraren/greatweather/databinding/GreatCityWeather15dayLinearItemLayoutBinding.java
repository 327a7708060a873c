/*
 * Wraps one inflated day row of the 15-day list and exposes its date, temperature and description
 * texts and its weather icon as fields. inflate inflates the row unattached, adds it to the parent
 * only when attachToParent is set, then passes the root to bind. bind can also wrap, on its own, a
 * row that a caller inflated itself.
 */
package com.obraren.greatweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obraren.greatweather.R;

/**
 * One day of the 15-day list: view binding of great_city_weather_15day_linear_item_layout
 */
public final class GreatCityWeather15dayLinearItemLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView temperatureText;

  @NonNull
  public final ImageView weatherIcon;

  @NonNull
  public final TextView descText;

  public GreatCityWeather15dayLinearItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateText, @NonNull TextView temperatureText, @NonNull ImageView weatherIcon,
      @NonNull TextView descText) {
    this.rootLayout = rootView;
    this.dateText = dateText;
    this.temperatureText = temperatureText;
    this.weatherIcon = weatherIcon;
    this.descText = descText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static GreatCityWeather15dayLinearItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached so that bind receives the row itself; attachToParent
    // true then needs a non-null parent.
    View root = inflater.inflate(R.layout.great_city_weather_15day_linear_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GreatCityWeather15dayLinearItemLayoutBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout, or the cast throws ClassCastException; the four children
    // are found by id beneath it, in constructor order.
    return new GreatCityWeather15dayLinearItemLayoutBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.tv_date), rootView.findViewById(R.id.tv_temperature),
        rootView.findViewById(R.id.iv_weather), rootView.findViewById(R.id.tv_weather_description));
  }
}
