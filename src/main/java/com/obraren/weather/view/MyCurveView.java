/*
 * Draws a horizontally scrollable chart of two smoothed line series, one column per entry in
 * points, with an icon, value texts, a top label and a bottom type text in each column. Touch
 * handling only changes scrollOffset. onDraw adds that offset to every column's x position, so
 * dragging and the posted FlingRunnable both scroll the chart by updating that one field and
 * calling invalidate. dispatchTouchEvent runs before onTouchEvent and decides whether the parent
 * may take over the gesture, based on move direction and on whether scrollOffset sits at either
 * end of the range from getMoveLength. onMeasure must run before touch or drawing, because it sets
 * the columnWidth and viewWidth that the scroll limits and all x positions use.
 */
package com.obraren.weather.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import androidx.annotation.Nullable;

import com.xm.ark.utils.PxUtils;

import java.util.ArrayList;

import unnamed.StringDecoder;

/**
 * 可横向滑动的双折线绘制
 */
public class MyCurveView extends View {
    /**
     * initPaints builds these from the size and colour fields, so changing those fields later has
     * no effect until initPaints is called again.
     */
    public Paint labelPaint;
    public Paint valuePaint;
    public Paint curvePaint;
    public Paint dotPaint;

    public Path curvePath;
    public Path secondaryCurvePath;

    // 主值曲线贝塞尔控制点
    public float topCtrl1X;
    /**
     * Scratch values that onDraw overwrites for every segment and reads right after setting them;
     * they carry nothing from one frame to the next.
     */
    public float topCtrl1Y;
    public float topCtrl2X;
    public float topCtrl2Y;

    // 次值曲线贝塞尔控制点
    public float bottomCtrl1X;
    public float bottomCtrl1Y;
    public float bottomCtrl2X;
    public float bottomCtrl2Y;

    public int primaryTextSize;
    public int labelColor;
    public int valueTextSize;
    public int valueColor;
    public int curveColor;
    public int dotColor;
    public boolean disabled = false; // 是否禁用触摸滑动

    /**
     * onDraw multiplies each scaled height by this to get a y offset in pixels, while the printed
     * number uses the unmultiplied height. For example, a height of 10 puts the primary dot at 160
     * - 3 * 10 = 130.
     */
    public float heightScale;
    /**
     * With the default 0, every height is 0, so both lines lie flat at y 160 and 210 and each
     * value text shows only the base value.
     */
    public int valueScale = 0; // 主值canvas放大倍数
    public int secondaryValueScale = 0; // 次值canvas放大倍数

    /**
     * The base is added to the primary scaled height and subtracted from the secondary one to form
     * the printed numbers. For example, base 20, valueScale 2 and value 5 prints 30.
     */
    public int primaryBaseValue; // 主值基数
    public int secondaryBaseValue; // 次值基数

    /**
     * Set only in onMeasure, so it stays 0 until the first measure pass.
     */
    public float columnWidth; // 每列宽度

    /**
     * The x of the previous touch event; each ACTION_MOVE scrolls by the difference from it.
     */
    public float lastTouchX = 0;
    public float viewWidth = 0;
    public float viewHeight;

    /**
     * Kept between -getMoveLength() and 0 by the clamps in onTouchEvent and FlingRunnable; 0 shows
     * the first column at the left edge.
     */
    public float scrollOffset = 0; // 整体折线在x轴上的偏移
    public boolean flinging = false; // 是否正在执行惯性滑动

    /**
     * Hold the previous event's coordinates so dispatchTouchEvent can compare each move against
     * them.
     */
    public float lastDispatchX = 0; // 用于给父View判断是否拦截事件时使用
    public float lastDispatchY = 0;

    public VelocityTracker velocityTracker = null;
    public MyCurveView.FlingRunnable flingRunnable;

    /**
     * Columns are drawn in list order, left to right. onDraw reads neighbours up to two indices
     * ahead when shaping each curve segment.
     */
    public ArrayList<CurvePoint> points = new ArrayList<>();

    /**
     * Plain holder for one column: the two plotted values, the index and type shown as text, and
     * the icon drawn above the bottom area.
     */
    public static class CurvePoint {
        public int index;
        public float value;
        public float secondaryValue;
        public String type;
        public Bitmap icon;

        public int getIndex() {
            return index;
        }

        public Bitmap getIcon() {
            return icon;
        }

        public float getValue() {
            return value;
        }

        public float getSecondaryValue() {
            return secondaryValue;
        }

        public String getType() {
            return type;
        }
    }

    public MyCurveView(Context context) {
        this(context, null);
    }

    public MyCurveView(Context context,
                       @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    // 在构造函数中进行了绘制笔实例化、各项配置初始化
    public MyCurveView(Context context,
                       @Nullable AttributeSet attrs,
                       int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Text sizes are converted from dp, whereas every y position in onDraw is a fixed pixel
        // value.
        primaryTextSize = PxUtils.dip2px(16);
        labelColor = Color.parseColor(StringDecoder.decode("")); // label的字体颜色

        valueTextSize = PxUtils.dip2px(15);
        valueColor = Color.parseColor(StringDecoder.decode("")); // value的字体颜色

        curveColor = Color.parseColor(StringDecoder.decode("")); // 曲线颜色

        dotColor = Color.parseColor(StringDecoder.decode("")); // 圆点颜色

        heightScale = 3f; // 曲线的高度缩放

        // Must come after the size and colour fields above are assigned, because initPaints copies
        // their current values into the paints.
        initPaints();
    }

    // 根据配置初始化各种画笔、路径
    public final void initPaints() {
        labelPaint = new Paint();
        labelPaint.setTextSize(primaryTextSize);
        labelPaint.setColor(labelColor);
        labelPaint.setStyle(Paint.Style.FILL);
        labelPaint.setDither(true);
        labelPaint.setAntiAlias(true);
        labelPaint.setStrokeWidth(1);

        valuePaint = new Paint();
        valuePaint.setTextSize(valueTextSize);
        valuePaint.setColor(valueColor);
        valuePaint.setAntiAlias(true);
        valuePaint.setStyle(Paint.Style.FILL);
        valuePaint.setDither(true);
        valuePaint.setStrokeWidth(1);

        curvePaint = new Paint();
        curvePaint.setAntiAlias(true);
        curvePaint.setColor(curveColor);
        curvePaint.setStrokeWidth(1.5f);
        curvePaint.setStyle(Paint.Style.STROKE);

        dotPaint = new Paint();
        dotPaint.setAntiAlias(true);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(dotColor);
        dotPaint.setDither(true);

        curvePath = new Path();
        secondaryCurvePath = new Path();
    }

    // 处理父View拦截事件的逻辑
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int x = (int) ev.getX();
        int y = (int) ev.getY();

        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // When the finger moved more vertically than horizontally, the parent is allowed
                // to intercept, so vertical scrolling of the parent keeps working.
                if ((Math.abs(y - lastDispatchY) - Math.abs(x - lastDispatchX)) > 0) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                // At the left end (offset 0), a rightward drag has nothing to scroll, so the
                // parent may take it. At the right end (offset equal to minus the move length), a
                // leftward drag is handed over the same way.
                if (x - lastDispatchX > 0 && scrollOffset == 0) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
else {
                    if (x - lastDispatchX < 0 && scrollOffset == -getMoveLength()) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                break;
            case MotionEvent.ACTION_DOWN:
                // A new gesture starts by blocking parent interception; the ACTION_MOVE checks
                // above later release it.
                getParent().requestDisallowInterceptTouchEvent(true);
                lastDispatchX = getX();
                lastDispatchY = getY();
                break;
            default:
                break;
        }
        // Runs for every action, so the next move is compared with this event's coordinates.
        lastDispatchX = x;
        lastDispatchY = y;
        return super.dispatchTouchEvent(ev);
    }

    // 测量自定义View的大小
    @Override
    public void onMeasure(int widthMeasureSpec,
                          int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        viewWidth = width;
        viewHeight = height;
        // Fits 4.5 columns across the view. For example, width 900 gives columns of 200 px, and
        // the first dot sits at 100 when not scrolled.
        columnWidth = (viewWidth / 4.5f); // 每个点所占的宽度
        setMeasuredDimension(width, height);
    }

    // 这里只是处理手势逻辑，实际上根据手势变换的绘制逻辑是放在onDraw()中的
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While disabled, events are still consumed, so no scrolling happens and the parent does
        // not receive them through this view.
        if (disabled) {
            return true;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                // Touching down during a fling cancels the pending runnable, so the finger stops
                // the motion immediately.
                if (flinging) {
                    removeCallbacks(flingRunnable);
                    flinging = false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float x = event.getX();
                // The drag delta is applied first and then clamped only on the side it moves
                // toward: rightward drags cannot pass 0, and leftward drags cannot pass minus the
                // move length.
                scrollOffset += x - lastTouchX;
                if (x - lastTouchX > 0) {
                    if (scrollOffset > 0) {
                        scrollOffset = 0;
                    }
                }
else {
                    if (-scrollOffset > this.getMoveLength()) {
                        scrollOffset = -this.getMoveLength();
                    }
                }
                // Redraws only when the columns are wider than the view, because otherwise nothing
                // is off screen to scroll to.
                if (viewWidth < points.size() * columnWidth) {
                    invalidate();
                }
                lastTouchX = x;
                break;
            case MotionEvent.ACTION_UP:
                velocityTracker.computeCurrentVelocity(1000);
                // Velocity is in pixels per second after computeCurrentVelocity(1000). A release
                // faster than 100 px/s starts a fling at one fifth of that speed, unless one is
                // already running.
                if (Math.abs(velocityTracker.getXVelocity()) > 100 && !flinging && viewWidth < points.size() * columnWidth) {
                    flingRunnable = new FlingRunnable(velocityTracker.getXVelocity() / 5f);
                    post(flingRunnable);
                }
                break;
            default:
                break;
        }
        return true;
    }

    // 在onDraw()中进行绘制
    // 1.根据主值位置等信息，绘制圆点，折线，折线数值，图标
    // 2.根据次值位置等信息，绘制圆点，折线，折线数值，以及每列的序号和类型文字
    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (points.size() <= 0) {
            // With no points, only the centred message is drawn.
            drawEmptyState(canvas);
        }
else {
            // The first dot sits half a column in from the left, moved by the scroll offset; each
            // loop pass then steps one column right.
            float pointX = columnWidth / 2f + scrollOffset; // 起始偏移坐标
            int iconSize = 60; // 图标大小
            int dotRadius = 5; // 圆点半径
            for (int i = 0; i < points.size(); i++) {
                // 图标绘制
                RectF bounds = new RectF(pointX - iconSize / 2f, 300, pointX + iconSize / 2f, 300 + iconSize); // 图标start y
                // A null source rect scales the whole bitmap into a 60 px square whose top is
                // fixed at y 300.
                canvas.drawBitmap(points.get(i).getIcon(), null, bounds, curvePaint);
                // 顶部圆点文字绘制
                float primaryNumXPos = pointX - valuePaint.measureText("" + (int) (primaryBaseValue + valueScale * points.get(i).getValue())) / 2;
                // The printed number is the base plus the scaled value; the x position above
                // centres that same text on the dot.
                String primaryValue = "" + (int) (primaryBaseValue + getPrimaryHeight(i));
                // Text baseline sits 20 px above the dot, and both rise as the value grows because
                // heights are subtracted from the y.
                drawValueText(canvas, primaryValue, primaryNumXPos, 140 - heightScale * getPrimaryHeight(i)); // 值 y
                // 顶部圆点
                canvas.drawCircle(pointX, 160 - heightScale * getPrimaryHeight(i), dotRadius, dotPaint); // 圆点 y
                // 顶部曲线绘制
                if (i == 0 && i < points.size() - 2) {
                    curvePath.moveTo(pointX, 160 - heightScale * getPrimaryHeight(i));
                    topCtrl1X = pointX + columnWidth / 4f;
                    topCtrl1Y = 160 - heightScale * getPrimaryHeight(i);
                    topCtrl2X = pointX + columnWidth / 4f * 3;
                    // 三阶贝塞尔
                    topCtrl2Y = 160 - heightScale * getPrimaryHeight(i + 1) - (160 - heightScale * getPrimaryHeight(i + 2) - (160 - heightScale * getPrimaryHeight(i))) / 4f;
                    curvePath.cubicTo(topCtrl1X, topCtrl1Y, topCtrl2X, topCtrl2Y, pointX + columnWidth, 160 - heightScale * getPrimaryHeight(i + 1));
                    // 绘制曲线
                    canvas.drawPath(curvePath, curvePaint);
                    curvePath.reset();
                }
                // Middle segments set control points a quarter and three quarters of a column
                // along. Each control y is shifted by a quarter of the rise between the neighbours
                // on either side, so the slope carries smoothly through each dot. For example,
                // dots at y 100, 130 and 160 give a first control y of 130 + (160 - 100) / 4 =
                // 145.
                if (i != 0 && i < points.size() - 2) {
                    curvePath.moveTo(pointX, 160 - heightScale * getPrimaryHeight(i));
                    topCtrl1X = pointX + columnWidth / 4f;
                    topCtrl1Y = 160 - heightScale * getPrimaryHeight(i) + (160 - heightScale * getPrimaryHeight(i + 1) - (160 - heightScale * getPrimaryHeight(i - 1))) / 4f;
                    topCtrl2X = pointX + columnWidth / 4f * 3;
                    // 三阶贝塞尔
                    topCtrl2Y = 160 - heightScale * getPrimaryHeight(i + 1) - (160 - heightScale * getPrimaryHeight(i + 2) - (160 - heightScale * getPrimaryHeight(i))) / 4f;
                    curvePath.cubicTo(topCtrl1X, topCtrl1Y, topCtrl2X, topCtrl2Y, pointX + columnWidth, 160 - heightScale * getPrimaryHeight(i + 1));
                    // 绘制曲线
                    canvas.drawPath(curvePath, curvePaint);
                    curvePath.reset();
                }
                // The final segment, from the second-to-last point to the last, ends flat. With
                // exactly two points it is the only segment drawn, and Math.max keeps the
                // previous-point index at 0. A single point draws no line.
                if (i == points.size() - 2) {
                    curvePath.moveTo(pointX, 160 - heightScale * getPrimaryHeight(i));
                    topCtrl1X = pointX + columnWidth / 4f;
                    topCtrl1Y = 160 - heightScale * getPrimaryHeight(i) + (160 - heightScale * getPrimaryHeight(i + 1) - (160 - heightScale * getPrimaryHeight(Math.max(i - 1, 0)))) / 4f;
                    topCtrl2X = pointX + columnWidth / 4f * 3;
                    // 三阶贝塞尔
                    topCtrl2Y = 160 - heightScale * getPrimaryHeight(i + 1);
                    curvePath.cubicTo(topCtrl1X, topCtrl1Y, topCtrl2X, topCtrl2Y, pointX + columnWidth, 160 - heightScale * getPrimaryHeight(i + 1));
                    canvas.drawPath(curvePath, curvePaint);
                    curvePath.reset();
                }
                // 次值
                // 底部圆点文字绘制
                float secondaryNumXPos = pointX - valuePaint.measureText("" + (int) (secondaryBaseValue - secondaryValueScale * points.get(i).getSecondaryValue())) / 2;
                // The secondary number is the base minus the scaled value, mirroring the primary
                // series.
                String secondaryValue = "" + (int) (secondaryBaseValue - getSecondaryHeight(i));
                drawValueText(canvas, secondaryValue, secondaryNumXPos, 250 + heightScale * getSecondaryHeight(i)); // 值 y
                // Heights are added here, so larger secondary values move downward from y 210, and
                // the value text sits 40 px below its dot.
                canvas.drawCircle(pointX, 210 + heightScale * getSecondaryHeight(i), dotRadius, dotPaint); // 圆点 210: 次值曲线基准 y
                // 底部曲线绘制
                if (i == 0 && i < points.size() - 2) {
                    secondaryCurvePath.moveTo(pointX, 210 + heightScale * getSecondaryHeight(i));
                    bottomCtrl1X = pointX + columnWidth / 4f;
                    bottomCtrl1Y = 210 + heightScale * getSecondaryHeight(i);
                    bottomCtrl2X = pointX + columnWidth / 4f * 3;
                    // 三阶贝塞尔
                    bottomCtrl2Y = 210 + heightScale * getSecondaryHeight(i + 1) - (210 + heightScale * getSecondaryHeight(i + 2) - (210 + heightScale * getSecondaryHeight(i))) / 4f;
                    secondaryCurvePath.cubicTo(bottomCtrl1X, bottomCtrl1Y, bottomCtrl2X, bottomCtrl2Y, pointX + columnWidth, 210 + heightScale * getSecondaryHeight(i + 1));
                    // 绘制曲线
                    canvas.drawPath(secondaryCurvePath, curvePaint);
                    secondaryCurvePath.reset();
                }
                if (i != 0 && i < points.size() - 2) {
                    secondaryCurvePath.moveTo(pointX, 210 + heightScale * getSecondaryHeight(i));
                    bottomCtrl1X = pointX + columnWidth / 4f;
                    bottomCtrl1Y = 210 + heightScale * getSecondaryHeight(i) + (210 + heightScale * getSecondaryHeight(i + 1) - (210 + heightScale * getSecondaryHeight(i - 1))) / 4f;
                    bottomCtrl2X = pointX + columnWidth / 4f * 3;
                    // 三阶贝塞尔
                    bottomCtrl2Y = 210 + heightScale * getSecondaryHeight(i + 1) - (210 + heightScale * getSecondaryHeight(i + 2) - (210 + heightScale * getSecondaryHeight(i))) / 4f;
                    secondaryCurvePath.cubicTo(bottomCtrl1X, bottomCtrl1Y, bottomCtrl2X, bottomCtrl2Y, pointX + columnWidth, 210 + heightScale * getSecondaryHeight(i + 1));
                    // 绘制曲线
                    canvas.drawPath(secondaryCurvePath, curvePaint);
                    secondaryCurvePath.reset();
                }
                if (i == points.size() - 2) {
                    secondaryCurvePath.moveTo(pointX, 210 + heightScale * getSecondaryHeight(i));
                    bottomCtrl1X = pointX + columnWidth / 4f;
                    bottomCtrl1Y = 210 + heightScale * getSecondaryHeight(i) + (210 + heightScale * getSecondaryHeight(i + 1) - (210 + heightScale * getSecondaryHeight(Math.max(i - 1, 0)))) / 4f;
                    bottomCtrl2X = pointX + columnWidth / 4f * 3;
                    // 三阶贝塞尔
                    bottomCtrl2Y = 210 + heightScale * getSecondaryHeight(i + 1);
                    secondaryCurvePath.cubicTo(bottomCtrl1X, bottomCtrl1Y, bottomCtrl2X, bottomCtrl2Y, pointX + columnWidth, 210 + heightScale * getSecondaryHeight(i + 1));
                    canvas.drawPath(secondaryCurvePath, curvePaint);
                    secondaryCurvePath.reset();
                }
                // The index with a suffix is drawn so its glyph tops start 40 px from the view's
                // top.
                float labelXPos = pointX - labelPaint.measureText(points.get(i).getIndex() + StringDecoder.decode("")) / 2;
                float labelYPos = getTextAscent(labelPaint) + 40;
                drawLabelText(canvas, points.get(i).getIndex() + StringDecoder.decode(""), labelXPos, labelYPos);
                float typeX = pointX - labelPaint.measureText(points.get(i).getType()) / 2;
                // The baseline is placed so that the type text's descent ends 40 px above the
                // view's bottom edge.
                float typeY = viewHeight - 40 - getTextDescent(labelPaint);
                canvas.drawText(points.get(i).getType(), typeX, typeY, labelPaint);
                // Columns are laid out at fixed widths regardless of how many fit on screen;
                // drawing continues past the visible area.
                pointX += columnWidth;
            }
        }
    }
    public final void drawLabelText(Canvas canvas,
                                    String text,
                                    float xPosition,
                                    float yPosition) {
        canvas.drawText(text, xPosition, yPosition, labelPaint);
    }

    public final void drawValueText(Canvas canvas,
                                    String text,
                                    float xPosition,
                                    float yPosition) {
        canvas.drawText(text, xPosition, yPosition, valuePaint);
    }

    public final float getTextAscent(Paint paint) {
        // Font ascent is negative (above the baseline), so this returns a positive height for
        // placing text by its top.
        return -paint.getFontMetrics().ascent;
    }

    public final float getTextDescent(Paint paint) {
        return paint.getFontMetrics().descent;
    }

    // 返回折线最大偏移量
    private float getMoveLength() {
        // The widest leftward scroll in pixels. For example, 10 columns of 200 px in a 900 px view
        // allow scrolling 1100 px.
        return columnWidth * points.size() - viewWidth;
    }

    public final float getPrimaryHeight(int index) {
        // The plotted value scaled by valueScale; heightScale is applied separately in onDraw.
        return valueScale * points.get(index).getValue();
    }

    public final float getSecondaryHeight(int index) {
        return secondaryValueScale * points.get(index).getSecondaryValue();
    }

    public final void drawEmptyState(Canvas canvas) {
        // Centred horizontally using the measured width, with the baseline 10 px above the
        // vertical middle.
        String msg = StringDecoder.decode("");
        float msgWidth = labelPaint.measureText(msg);
        canvas.drawText(msg, viewWidth / 2 - msgWidth / 2, viewHeight / 2 - 10, labelPaint);
    }

    // 用于当手指在屏幕上快速滑动后，模拟惯性滑动的效果
    public class FlingRunnable implements Runnable {
        public float velocity;

        public FlingRunnable(float velocity) {
            this.velocity = velocity;
        }

        @Override
        public void run() {
            // Each step moves by one fifteenth of the current speed, then divides the speed by
            // 1.1, and stops once it falls under 60. For example, a 1500 px/s release starts at
            // 300 and takes 17 steps, covering about 176 px in total.
            if (Math.abs(velocity) < 60) {
                MyCurveView.this.flinging = false;
                return;
            }
            MyCurveView.this.flinging = true;
            scrollOffset += velocity / 15f;
            velocity = velocity / 1.1f;
            // Clamps only on the side the fling heads toward, matching the drag clamping in
            // onTouchEvent.
            if (velocity > 0) {
                if (scrollOffset > 0) {
                    scrollOffset = 0;
                }
            }
else {
                if (-scrollOffset > MyCurveView.this.getMoveLength()) {
                    MyCurveView.this.scrollOffset = -MyCurveView.this.getMoveLength();
                }
            }
            // Reposts itself every 5 ms until the speed check above ends the chain and clears
            // flinging.
            postDelayed(this, 5);
            invalidate();
        }
    }
}
