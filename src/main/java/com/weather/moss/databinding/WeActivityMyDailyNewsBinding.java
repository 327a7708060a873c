/*
 * Holds the activity layout's root FrameLayout and its two children, each looked up once by id in
 * the constructor.
 */
package com.weather.moss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.weather.moss.R;

/** View binding of we_activity_my_daily_news. */
public final class WeActivityMyDailyNewsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WeLayoutDailyNewsHeaderBinding header;

  @NonNull
  public final View loadingMask;

  private WeActivityMyDailyNewsBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    // The included header's root must be a LinearLayout that carries the ids its binding looks up,
    // because bind casts it.
    this.header = WeLayoutDailyNewsHeaderBinding.bind(rootView.findViewById(R.id.header));
    this.loadingMask = rootView.findViewById(R.id.loading_mask);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeActivityMyDailyNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the root's layout params come from wherever the caller attaches
    // it, such as setContentView; the layout's root must be a FrameLayout.
    return new WeActivityMyDailyNewsBinding((FrameLayout) inflater.inflate(R.layout.we_activity_my_daily_news, null, false));
  }
}
