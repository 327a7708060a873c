/*
 * Hosts a news list fragment inside a RecyclerView row. showNewsFragment creates the fragment
 * once. When the fragment is not yet added and a FragmentManager was passed in, it shows a loading
 * view and waits for the container's next pre-draw, then puts the fragment into murphy_news_fl and
 * hides the loading view. Failures are caught and sent to AnalyticsTracker, not thrown.
 * isPointInsideView lets a caller test whether a screen point lands on the news container.
 */
package com.obraren.weather.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.oppo.news.fragment.BaiduNewsListFragment;
import com.xm.ark.adcore.ad.view.CommonPageLoading;
import com.obraren.weather.R;

import java.util.HashMap;
import java.util.Map;

import unnamed.AnalyticsTracker;
import unnamed.StringDecoder;

/**
 * Murphy News
 */
public class MurphyNewsHolder extends RecyclerView.ViewHolder {
    public CommonPageLoading pageLoading;
    public FrameLayout newsContainer;
    public BaiduNewsListFragment newsFragment;
    public FragmentManager fragmentManager;

    static {
        StringDecoder.decode("");
    }

    public MurphyNewsHolder(View itemView, FragmentManager fragmentManager) {
        super(itemView);
        // bindViews reads only itemView, so it can run before fragmentManager is stored.
        bindViews();
        this.fragmentManager = fragmentManager;
    }

    public void bindViews() {
        pageLoading = itemView.findViewById(R.id.page_loading);
        newsContainer = itemView.findViewById(R.id.murphy_news_fl);
    }

    public void showNewsFragment() {
        try {
            Context context = itemView.getContext();
            if (null == context) {
                return;
            }
            // Skips the call when the hosting activity is destroyed, finishing, or not the top
            // activity. Contexts that are not an AppCompatActivity pass through unchecked.
            if (context instanceof AppCompatActivity) {
                AppCompatActivity activity = (AppCompatActivity) context;
                if (activity.isDestroyed() || activity.isFinishing() || ActivityUtils.getTopActivity() != activity) {
                    return;
                }
            }
            // The fragment is kept in the field, so later calls reuse the same instance.
            if (newsFragment == null) {
                newsFragment = BaiduNewsListFragment.newInstance(StringDecoder.decode(""), false);
            }
            boolean added = newsFragment.isAdded();
            if (!added && null != fragmentManager) {
                //默认显示
                pageLoading.setVisibility(View.VISIBLE);
                // Defers the fragment transaction to the container's next pre-draw, when the
                // container is attached to a window.
                newsContainer.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

                    @Override
                    public boolean onPreDraw() {
                        try {
                            // Removed first so the transaction runs on one pre-draw only, not on
                            // every frame.
                            newsContainer.getViewTreeObserver().removeOnPreDrawListener(this);
                            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                            fragmentTransaction.replace(R.id.murphy_news_fl, newsFragment);
                            // Commits synchronously and is allowed after the activity's state is
                            // saved, so the loading view can be hidden on the next line.
                            fragmentTransaction.commitNowAllowingStateLoss();
                            StringDecoder.decode("");
                            StringDecoder.decode("");
                            pageLoading.setVisibility(View.GONE);
                        } catch (Exception ex) {
                            Map<String, Object> map = new HashMap<>();
                            map.put(StringDecoder.decode(""), ex.toString());
                            AnalyticsTracker.track(StringDecoder.decode(""), map);
                        }
                        // Returning false cancels this draw pass, so the frame is not drawn before
                        // the fragment's views are in place.
                        return false;
                    }
                });
            }
        } catch (Exception ex) {
            Map<String, Object> map = new HashMap<>();
            map.put(StringDecoder.decode(""), ex.toString());
            AnalyticsTracker.track(StringDecoder.decode(""), map);
        }

    }


    /**
     * 判断点击位置是否在view内
     */
    public boolean isPointInsideView(float x, float y) {
        // Compares screen coordinates against the measured size, with edges included. For a
        // container at (0, 200) measuring 1080 by 600, y 800 is inside and y 801 is not.
        int[] location = new int[2];
        newsContainer.getLocationOnScreen(location);
        int viewWidth = newsContainer.getMeasuredWidth();
        int viewHeight = newsContainer.getMeasuredHeight();
        return x >= location[0] && x <= location[0] + viewWidth && y >= location[1] && y <= location[1] + viewHeight;
    }
}
