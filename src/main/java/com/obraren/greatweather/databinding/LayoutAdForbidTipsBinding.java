/*
 * Holds a ConstraintLayout in a public mutable field and returns it as the ViewBinding root;
 * nothing in this class assigns it.
 */
package com.obraren.greatweather.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 广告禁用提示
 * .视图绑定类
 */
public final class LayoutAdForbidTipsBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootLayout;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
