/*
 * Groups a RiseView, sunrise and sunset FakeBoldTextViews and a ConstraintLayout root in public
 * mutable fields; getRoot returns the root field, and nothing here assigns any of them.
 */
package com.obraren.greatweather.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obraren.greatweather.page.view.RiseView;
import com.obraren.tools.view.textview.FakeBoldTextView;

public final class GreatWeatherSunBinding implements ViewBinding {
  @NonNull
  public RiseView riseView;

  @NonNull
  public FakeBoldTextView sunriseText;

  @NonNull
  public FakeBoldTextView sunsetText;

  @NonNull
  public ConstraintLayout rootLayout;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
