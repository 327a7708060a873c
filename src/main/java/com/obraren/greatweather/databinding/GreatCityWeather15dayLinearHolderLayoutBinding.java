/*
 * Wraps the inflated 15-day list card and exposes its root, its RecyclerView and its button view
 * as fields, so holders reach them without their own lookups. inflate builds the layout without
 * attaching it, adds it to the parent only when asked, then hands the root to bind. bind finds
 * both children by id.
 */
package com.obraren.greatweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obraren.greatweather.R;

/**
 * 15-day list card: view binding of great_city_weather_15day_linear_holder_layout
 */
public final class GreatCityWeather15dayLinearHolderLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View button;

  public GreatCityWeather15dayLinearHolderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull View button) {
    this.rootLayout = rootView;
    this.recyclerView = recyclerView;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static GreatCityWeather15dayLinearHolderLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than the parent,
    // which bind needs for its cast; a true flag then needs a non-null parent.
    View root = inflater.inflate(R.layout.great_city_weather_15day_linear_holder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GreatCityWeather15dayLinearHolderLayoutBinding bind(@NonNull View rootView) {
    return new GreatCityWeather15dayLinearHolderLayoutBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.recycler_view), rootView.findViewById(R.id.button));
  }
}
