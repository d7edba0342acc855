/*
 * Draws a spinning loading indicator: two arcs on one circle in the loading color, each over a
 * faint shadow copy shifted down and right. The constructor reads color, stroke width, shadow
 * offset, visibility and start angles from XML attributes. onSizeChanged fits both rectangles to
 * the view and resets the sweep, and must run before onDraw uses them. Each onDraw draws a frame,
 * advances the angles and the sweep, and calls invalidate to request the next frame.
 */
package com.mc.cpyr.module_magic_camera.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import app.module.feature.camera.Styleable;

public class RotateLoading extends View {
    public int color;
    public int width;
    public int shadowOffset;
    public boolean visible;
    public float sweepAngle;
    /**
     * Start angles in degrees. The defaults 10 and 190 face each other, and onDraw moves both by
     * 10 per frame, so the gap between them stays fixed.
     */
    public int topDegree;
    public int bottomDegree;

    public Paint paint;
    public RectF rectF;

    public RectF shadowRectF;
    public boolean isGrow;

    public RotateLoading(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        color = 0xFFFFFFFF;
        width = dpToPx(6);
        shadowOffset = dpToPx(2);
        visible = true;
        paint = new Paint();
        topDegree = 10;
        bottomDegree = 190;
        isGrow = true;

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, Styleable.RotateLoading);
        color = typedArray.getColor(Styleable.RotateLoading_loading_color, color);
        width = (int) typedArray.getDimension(Styleable.RotateLoading_loading_width, width);
        shadowOffset = (int) typedArray.getDimension(Styleable.RotateLoading_shadow_offset, shadowOffset);
        visible = typedArray.getBoolean(Styleable.RotateLoading_loading_visible, visible);
        topDegree = typedArray.getInt(Styleable.RotateLoading_loading_top_degree, 10);
        bottomDegree = typedArray.getInt(Styleable.RotateLoading_loading_bottom_degree, 190);

        typedArray.recycle();

        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(width);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * Truncates the scaled value; for example, 6 dp at density 2.625 is 15.75 px, returned as 15.
     */
    public final int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Returning here skips every invalidate call below, so a hidden view stops animating.
        if (!visible) {
            return;
        }
        //draw shadow first..
        paint.setColor(Color.parseColor("#1a000000"));
        canvas.drawArc(shadowRectF, topDegree, sweepAngle, false, paint);
        canvas.drawArc(shadowRectF, bottomDegree, sweepAngle, false, paint);
        //then the arcs in the loading color..
        paint.setColor(color);
        canvas.drawArc(rectF, topDegree, sweepAngle, false, paint);
        canvas.drawArc(rectF, bottomDegree, sweepAngle, false, paint);

        topDegree += 10;
        bottomDegree += 10;

        if (topDegree > 360) {
            topDegree -= 360;
        }

        if (bottomDegree > 360) {
            bottomDegree -= 360;
        }

        // Starting from 10, growing adds 2.5 per frame and reaches 160 in 60 frames; shrinking
        // removes 5 per frame and is back at 10 in 30 frames.
        if (isGrow) {
            if (sweepAngle < 160) {
                sweepAngle += 2.5;
                invalidate();
            }
        } else {
            if (sweepAngle > 10) {
                sweepAngle -= 5;
                invalidate();
            }
        }

        // Steps of 2.5 and 5 are exact in float, so the sweep lands exactly on these ends and the
        // direction flips there.
        if (sweepAngle == 160 || sweepAngle == 10) {
            isGrow = !isGrow;
            invalidate();
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        sweepAngle = 10;
        // Insets by twice the stroke width on each side: a 100-px square with width 6 gives 12 to
        // 88, and a shadow offset of 2 gives 14 to 90.
        rectF = new RectF(width * 2, width * 2, w - width * 2, h - width * 2);
        shadowRectF = new RectF(shadowOffset + width * 2, shadowOffset + width * 2, w - width * 2 + shadowOffset, h - width * 2 + shadowOffset);
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setShadowOffset(int shadowOffset) {
        this.shadowOffset = dpToPx(shadowOffset);
    }

    public void setWidth(int width) {
        this.width = dpToPx(width);
        paint.setStrokeWidth(this.width);
    }
}
