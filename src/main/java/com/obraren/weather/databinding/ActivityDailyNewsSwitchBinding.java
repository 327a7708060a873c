/*
 * View binding that inflates activity_daily_news_switch with no parent and exposes its FrameLayout
 * root and the switch_view child.
 */
package com.obraren.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obraren.weather.R;

/** View binding of activity_daily_news_switch. */
public final class ActivityDailyNewsSwitchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View switchView;

  private ActivityDailyNewsSwitchBinding(@NonNull FrameLayout rootView, @NonNull View switchView) {
    this.rootView = rootView;
    this.switchView = switchView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyNewsSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not applied, and the root must be a
    // FrameLayout for the cast below.
    View root = inflater.inflate(R.layout.activity_daily_news_switch, null, false);
    return new ActivityDailyNewsSwitchBinding((FrameLayout) root, root.findViewById(R.id.switch_view));
  }
}
