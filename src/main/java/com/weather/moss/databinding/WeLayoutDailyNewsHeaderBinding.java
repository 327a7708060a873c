/*
 * Holds the header's root LinearLayout and six children found by id, all looked up once when bind
 * runs; bind is the only way to build it.
 */
package com.weather.moss.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.weather.moss.R;

/** View binding of we_layout_daily_news_header. */
public final class WeLayoutDailyNewsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * switchButton is typed as a plain View, so only View methods are available on it without a
   * cast.
   */
  @NonNull
  public final View switchButton;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView monthDayText;

  @NonNull
  public final TextView weekText;

  private WeLayoutDailyNewsHeaderBinding(@NonNull LinearLayout rootView) {
    // The fields are marked non-null, but findViewById gives null for an id that is not in the
    // layout, so every one of these ids must exist in it.
    this.rootView = rootView;
    this.closeButton = rootView.findViewById(R.id.close_button);
    this.contentLayout = rootView.findViewById(R.id.content_layout);
    this.switchButton = rootView.findViewById(R.id.switch_button);
    this.dateText = rootView.findViewById(R.id.date_text);
    this.monthDayText = rootView.findViewById(R.id.month_day_text);
    this.weekText = rootView.findViewById(R.id.week_text);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeLayoutDailyNewsHeaderBinding bind(@NonNull View rootView) {
    // bind casts the passed view, so it must be the LinearLayout root of
    // we_layout_daily_news_header or a ClassCastException follows.
    return new WeLayoutDailyNewsHeaderBinding((LinearLayout) rootView);
  }
}
