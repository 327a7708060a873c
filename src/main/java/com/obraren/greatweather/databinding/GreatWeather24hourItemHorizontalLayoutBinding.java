/*
 * Wraps the horizontal 24-hour item layout, a LinearLayout root with a weather icon, a temperature
 * text and a time text. inflate builds the tree unattached and passes its root to bind. bind looks
 * up the three children in a fixed order and stops at the first one missing. It then throws with
 * that id's resource name; if all three are found, it builds the binding.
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

import unnamed.StringDecoder;

/**
 * 24小时天气，横向item视图绑定类
 */
public final class GreatWeather24hourItemHorizontalLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView temperatureText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ImageView weatherIcon;

  /**
   * Arguments are positional and both texts are TextViews, so a call that swaps temperatureText
   * and timeText still compiles but binds each field to the wrong view.
   */
  public GreatWeather24hourItemHorizontalLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconImage, @NonNull LinearLayout contentLayout,
      @NonNull TextView temperatureText, @NonNull TextView timeText) {
    this.rootLayout = rootView;
    this.contentLayout = contentLayout;
    this.weatherIcon = iconImage;
    this.temperatureText = temperatureText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static GreatWeather24hourItemHorizontalLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the item root rather than the parent. The
    // root is added to the parent afterwards only when asked.
    View root = inflater.inflate(R.layout.great_weather_24hour_item_horizontal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GreatWeather24hourItemHorizontalLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id names it in the exception.
    int id;
    missingId: {
      id = R.id.iv_weather;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      // contentLayout is the root itself, cast, so rootLayout and contentLayout end up as the same
      // view. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.tv_temperature;
      TextView temperatureText = rootView.findViewById(id);
      if (temperatureText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      return new GreatWeather24hourItemHorizontalLayoutBinding((LinearLayout) rootView,
          iconImage, contentLayout, temperatureText, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so the message names the first of iv_weather, tv_temperature
    // and tv_time that was not found. For example, if only tv_time is missing, the first two
    // lookups succeed and tv_time is reported.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
