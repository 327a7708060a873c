/*
 * Wraps the city detail page's 15-day card, a LinearLayout that holds one RecyclerView, and
 * exposes both as fields. Unlike the other bindings it has no bind method: inflate is the only
 * factory, and it builds the binding straight from the inflated root.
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
 * 城市天气详情的 15 天列表：great_weather_15day_linear_holder_layout 的视图绑定类
 */
public final class GreatWeather15dayLinearHolderLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public GreatWeather15dayLinearHolderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootLayout = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static GreatWeather15dayLinearHolderLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned root is the card itself; when attachToParent is
    // true the card is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.great_weather_15day_linear_holder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new GreatWeather15dayLinearHolderLayoutBinding((LinearLayout) root,
        root.findViewById(R.id.recycler_view));
  }
}
