/*
 * Draws a half circle along the bottom of the view, with a dot on it for the sun. setSunTimes
 * turns the three times into a progress from 0 to 1. onDraw places the dot from shownProgress,
 * which takes that value at once or is moved there by startAnimation.
 */
package com.obraren.greatweather.page.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/** The sun's path from sunrise to sunset, with the sun where it stands now. */
public class RiseView extends View {

    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint sunPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arc = new RectF();
    /** How far the sun has gone, from 0 at sunrise to 1 at sunset. */
    private float progress;
    /**
     * The value that onDraw uses. After an animated setSunTimes it stays as it was until
     * startAnimation runs.
     */
    private float shownProgress;

    public RiseView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(4f);
        arcPaint.setColor(Color.parseColor("#FFD27A"));
        sunPaint.setColor(Color.parseColor("#FF9F1C"));
    }

    /** Places the sun by the time now between sunrise and sunset (milliseconds); shown at once unless animated. */
    public void setSunTimes(long sunrise, long sunset, long now, boolean animated) {
        // Sunrise 6:00, sunset 18:00 and now 9:00 give 3/12 = 0.25. A sunset not after sunrise
        // gives 0, and times outside the day clamp to 0 or 1.
        float value = sunset > sunrise ? (float) (now - sunrise) / (sunset - sunrise) : 0f;
        progress = Math.max(0f, Math.min(1f, value));
        if (!animated) {
            shownProgress = progress;
            invalidate();
        }
    }

    /** Moves the sun from sunrise to where it stands now. */
    public void startAnimation() {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, progress);
        animator.addUpdateListener(a -> {
            shownProgress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Fits the half circle in the view: a 400 by 150 view gives radius 138 and centre (200,
        // 144), so the top of the arc sits 6px down.
        float radius = Math.min(getWidth() / 2f, getHeight()) - 12f;
        float cx = getWidth() / 2f;
        float cy = getHeight() - 6f;
        arc.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawArc(arc, 180f, 180f, false, arcPaint);
        // Progress 0 gives angle π, the left end; 1 gives 0, the right end; 0.25 gives 135°, up
        // and to the left of centre.
        double angle = Math.PI * (1 - shownProgress);
        canvas.drawCircle(cx + (float) (radius * Math.cos(angle)), cy - (float) (radius * Math.sin(angle)), 10f, sunPaint);
    }
}
