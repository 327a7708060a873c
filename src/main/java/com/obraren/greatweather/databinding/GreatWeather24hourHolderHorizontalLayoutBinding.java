/*
 * Wraps the horizontal 24-hour holder layout, a LinearLayout root holding one NestRecyclerView.
 * inflate builds the view tree and passes its root to bind. bind looks up the recycler by id and
 * then either returns a binding holding both views or throws a NullPointerException whose message
 * ends with the missing id's resource name.
 */
package com.obraren.greatweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obraren.greatweather.R;
import com.obraren.greatweather.page.view.NestRecyclerView;

import unnamed.StringDecoder;

/**
 * 24小时天气，横向holder视图绑定类
 */
public final class GreatWeather24hourHolderHorizontalLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final NestRecyclerView recyclerView;

  public GreatWeather24hourHolderHorizontalLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull NestRecyclerView contentRecyclerView) {
    this.rootLayout = rootView;
    this.recyclerView = contentRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static GreatWeather24hourHolderHorizontalLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout's own root instead of the
    // parent, so bind gets the view it expects. The parent still supplies the layout params.
    View root = inflater.inflate(R.layout.great_weather_24hour_holder_horizontal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GreatWeather24hourHolderHorizontalLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id names it in the exception.
    int id;
    // Breaking out skips the return and lands on the throw, with id still holding the lookup that
    // failed.
    missingId: {
      id = R.id.content_recycler_view;
      NestRecyclerView contentRecyclerView = rootView.findViewById(id);
      if (contentRecyclerView == null) {
        break missingId;
      }

      // The root is cast, so a layout whose root is not a LinearLayout throws ClassCastException
      // here.
      return new GreatWeather24hourHolderHorizontalLayoutBinding((LinearLayout) rootView,
          contentRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
