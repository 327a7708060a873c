// Stand-in for the ByteDance DP news SDK's channel tab strip: one tab per pager page, titled by the
// adapter; a click selects the page, the selected tab takes the selected colour and the indicator,
// and page changes go on to the listener set with setOnPageChangeListener.
package com.bytedance.sdk.dp.host.core.view.tab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class NewsPagerSlidingTab extends LinearLayout {
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager pager;
    private ViewPager.OnPageChangeListener pageListener;
    private int textColorNormal = Color.GRAY;
    private int textColorSelected = Color.BLACK;
    private int indicatorWidth;
    private int textSize;
    private boolean roundCorner;

    public NewsPagerSlidingTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void setTabTextColorNormal(int color) {
        textColorNormal = color;
    }

    public void setTabTextColorSelected(int color) {
        textColorSelected = color;
    }

    public void setIndicatorColor(int color) {
        indicatorPaint.setColor(color);
    }

    public void setRoundCornor(boolean round) {
        roundCorner = round;
    }

    public void setEnableIndicatorAnim(boolean enable) {
        // The stand-in moves the indicator without animation.
    }

    public void setIndicatorWidth(int width) {
        indicatorWidth = width;
    }

    public void setTextSize(int px) {
        textSize = px;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageListener = listener;
    }

    public void setViewPager(NewsViewPager viewPager) {
        pager = viewPager;
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                if (pageListener != null) {
                    pageListener.onPageScrolled(position, offset, offsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                updateTabs();
                if (pageListener != null) {
                    pageListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (pageListener != null) {
                    pageListener.onPageScrollStateChanged(state);
                }
            }
        });
        removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            if (textSize > 0) {
                tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }
            final int index = i;
            tab.setOnClickListener(v -> pager.setCurrentItem(index));
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        updateTabs();
    }

    private void updateTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == pager.getCurrentItem() ? textColorSelected : textColorNormal);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View tab = pager == null ? null : getChildAt(pager.getCurrentItem());
        if (tab == null) {
            return;
        }
        float height = getResources().getDisplayMetrics().density * 3;
        float half = (indicatorWidth > 0 ? indicatorWidth : tab.getWidth()) / 2f;
        float center = (tab.getLeft() + tab.getRight()) / 2f;
        float radius = roundCorner ? height / 2 : 0;
        canvas.drawRoundRect(new RectF(center - half, getHeight() - height, center + half, getHeight()), radius, radius, indicatorPaint);
    }

    /** One tab: its label and the channel category behind it. */
    public static class c {
        private String name;
        private final String category;

        public c(String name, String category) {
            this.name = name;
            this.category = category;
        }

        public String oO0O0OoO() {
            return name;
        }

        public void o0oo0000(String name) {
            this.name = name;
        }

        public String ooOOOo() {
            return category;
        }
    }
}
