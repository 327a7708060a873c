/*
 * View binding over an already inflated settings layout. bind casts the root to LinearLayout and
 * looks up its five text items by id; the class has no inflate method of its own.
 */
package com.obraren.weather.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obraren.weather.R;

/**
 * 设置页（简版）
 * .视图绑定类
 */
public final class SettingActivity3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView feedbackItem;

  @NonNull
  public final TextView policyItem;

  @NonNull
  public final TextView privacyItem;

  @NonNull
  public final TextView versionItem;

  /**
   * Instances are only built through bind.
   */
  private SettingActivity3Binding(@NonNull LinearLayout rootView, @NonNull TextView appName,
      @NonNull TextView feedbackItem, @NonNull TextView policyItem, @NonNull TextView privacyItem,
      @NonNull TextView versionItem) {
    this.rootView = rootView;
    this.appName = appName;
    this.feedbackItem = feedbackItem;
    this.policyItem = policyItem;
    this.privacyItem = privacyItem;
    this.versionItem = versionItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingActivity3Binding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout throws ClassCastException here. Each lookup is typed by
    // the field it fills, so each id must name a TextView.
    return new SettingActivity3Binding((LinearLayout) rootView,
        rootView.findViewById(R.id.app_name), rootView.findViewById(R.id.feedback_item),
        rootView.findViewById(R.id.policy_item), rootView.findViewById(R.id.privacy_item),
        rootView.findViewById(R.id.version_item));
  }
}
