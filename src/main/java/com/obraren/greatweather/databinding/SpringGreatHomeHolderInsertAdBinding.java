/*
 * Holds a FrameLayout in a public mutable field and returns it as the ViewBinding root; nothing in
 * this class assigns it.
 */
package com.obraren.greatweather.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 首页holder插入广告
 * .视图绑定类
 */
public final class SpringGreatHomeHolderInsertAdBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootLayout;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }
}
