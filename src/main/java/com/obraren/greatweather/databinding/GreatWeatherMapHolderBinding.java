/*
 * Wraps the weather-map holder layout, whose ConstraintLayout root also serves as its content
 * layout and holds a city name text and a description text. bind requires five views to be found
 * by id, in a fixed order, before it builds the binding. The first missing view ends the lookup,
 * and its resource name goes into the thrown exception. inflate creates the tree unattached and
 * routes its root through bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obraren.greatweather.R;

import unnamed.StringDecoder;

/**
 * 气象地图holder
 * .视图绑定类
 */
public final class GreatWeatherMapHolderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView cityNameText;

  @NonNull
  public final TextView descriptionText;

  /**
   * Arguments are positional: textview17, cityNameText and descriptionText are all TextViews. A
   * call that reorders them still compiles but binds the fields to the wrong views.
   */
  public GreatWeatherMapHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mapImage, @NonNull LinearLayout linearLayout6,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView textview17,
      @NonNull TextView cityNameText, @NonNull TextView descriptionText) {
    this.rootLayout = rootView;
    this.contentLayout = contentLayout;
    this.cityNameText = cityNameText;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static GreatWeatherMapHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, not the parent; the parent
    // is used only for layout params.
    View root = inflater.inflate(R.layout.great_weather_map_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GreatWeatherMapHolderBinding bind(@NonNull View rootView) {
    // On a missing view, id names it in the exception.
    int id;
    missingId: {
      id = R.id.iv_map;
      ImageView mapImage = rootView.findViewById(id);
      if (mapImage == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = rootView.findViewById(id);
      if (linearLayout6 == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so rootLayout and contentLayout are one view. This
      // cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.textView17;
      TextView textview17 = rootView.findViewById(id);
      if (textview17 == null) {
        break missingId;
      }

      id = R.id.tv_CityName;
      TextView cityNameText = rootView.findViewById(id);
      if (cityNameText == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView descriptionText = rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

      return new GreatWeatherMapHolderBinding((ConstraintLayout) rootView, mapImage,
          linearLayout6, contentLayout, textview17, cityNameText, descriptionText);
    }
    // getResourceName gives the full package:type/entry form, so a missing tv_desc, for example,
    // is reported as the app package followed by :id/tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
