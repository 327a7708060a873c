/*
 * Builds a title bar in code: a row of fixed height sits above a one-pixel grey line. Inside the
 * row, a square back image sits at the left edge, and the title is centred on the whole row rather
 * than on the space beside the button. The constructor sets no background or title colour, so the
 * bar keeps the theme's look until applyDefaultStyle or the setters run. When background setters
 * are called more than once, the last call wins. Callers reach the back image through its getter
 * or give it a click listener.
 */
package com.obraren.common.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obraren.weather.R;

/** The pages' title bar: a back button, a title and an underline. */
public class CommonActionBar extends LinearLayout {

    private final ImageView backButton;
    private final TextView titleView;
    private final View underLine;

    public CommonActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int barHeight = getResources().getDimensionPixelSize(R.dimen.action_bar_height);
        RelativeLayout bar = new RelativeLayout(context);
        backButton = new ImageView(context);
        backButton.setId(R.id.back_button);
        backButton.setImageResource(R.drawable.common_back);
        backButton.setContentDescription(context.getString(R.string.action_bar_back));
        // The back image is a square as tall as the bar, so a 48px bar gives a 48 by 48 touch
        // area.
        RelativeLayout.LayoutParams backParams = new RelativeLayout.LayoutParams(barHeight, barHeight);
        backParams.addRule(RelativeLayout.CENTER_VERTICAL);
        bar.addView(backButton, backParams);
        titleView = new TextView(context);
        // The size is in sp, TextView's default unit, so it scales with the user's font setting.
        titleView.setTextSize(18);
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        bar.addView(titleView, titleParams);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, barHeight));
        underLine = new View(context);
        underLine.setId(R.id.title_bar_under_line);
        underLine.setBackgroundColor(Color.LTGRAY);
        // The height is one pixel, not dp, so the line stays a single device pixel thick on every
        // screen.
        addView(underLine, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
    }

    /** The light bar: white background, dark title. */
    public void applyDefaultStyle() {
        setBackgroundColor(Color.WHITE);
        titleView.setTextColor(Color.BLACK);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /** Colours the title; the colour is written as {@link Color#parseColor(String)} reads it. */
    public void setTitleColor(String color) {
        // A string that parseColor cannot read makes it throw IllegalArgumentException, and the
        // title colour stays as it was.
        titleView.setTextColor(Color.parseColor(color));
    }

    public void setActionBarBackgroundResource(int resId) {
        setBackgroundResource(resId);
    }

    public void setUnderLineVisibility(int visibility) {
        // Pass View.VISIBLE, INVISIBLE or GONE; GONE also frees the line's pixel of height, while
        // INVISIBLE keeps it.
        underLine.setVisibility(visibility);
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public void setBackButtonOnClickListener(View.OnClickListener listener) {
        backButton.setOnClickListener(listener);
    }
}
