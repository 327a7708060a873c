/*
 * Holds a RelativeLayout in a public mutable field and returns it as the ViewBinding root; nothing
 * in this class assigns it.
 */
package com.obraren.greatweather.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 聊天界面-右侧文字类型
 * .视图绑定类
 */
public final class ItemChatTextRightBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootLayout;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }
}
