/*
 * Holds a LinearLayout in a public mutable field and returns it as the ViewBinding root; nothing
 * in this class assigns it.
 */
package com.obraren.greatweather.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 天气，24小时 holder具视图绑定类
 */
public final class GreatWeather24hourHolderLayoutBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootLayout;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }
}
