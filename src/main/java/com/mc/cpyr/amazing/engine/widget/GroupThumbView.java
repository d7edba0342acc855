/*
 * Draws a scaled-down thumbnail of an ElementGroup, with a coloured strip along the bottom showing
 * the index of the group's first element. setAssetGroup stores the group, registers the view as
 * its overlayView and requests layout. onMeasure then derives the width, scale and strip rectangle
 * from the given height and the group's size, and onDraw uses them. Drawing therefore depends on a
 * measure pass having run after the group was set.
 */
package com.mc.cpyr.amazing.engine.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import app.layer.element.ElementGroup;
import app.res.color.ColorRes;
import app.view.transform.Size2;

public class GroupThumbView extends View {

    public ElementGroup assetGroup;
    /**
     * Ratio of view height to group height, set in onMeasure and applied to the canvas before the
     * group draws itself.
     */
    public float scale;
    public TextPaint textPaint;
    public int indexHeight;
    public Rect indexRect;
    public int indexColor;
    public Paint rectPaint;
    public Rect contentRect;
    public int padding;

    public GroupThumbView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        DisplayMetrics metrics = getResources().getDisplayMetrics();

        // Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the index digits.
        textPaint = new TextPaint(1);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, metrics));

        indexRect = new Rect();
        // The strip is 16dp tall, while the text uses 10sp so that it follows the user's font
        // scale.
        indexHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, metrics);

        indexColor = getResources().getColor(ColorRes.engine_group_item_index_color);
        rectPaint = new Paint();
        rectPaint.setColor(indexColor);


        padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, metrics);

        contentRect = new Rect();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (assetGroup == null) return;

        // save and restore confine the scale to the group drawing, so the strip and text below are
        // drawn in unscaled view pixels.
        canvas.save();
        canvas.scale(scale, scale);
        assetGroup.drawAll(canvas);
        canvas.restore();

        // An empty group shows "0".
        String indexText = String.valueOf(assetGroup.elements.size() > 0 ? assetGroup.elements.get(0).element.index : 0);
        float textWidth = textPaint.measureText(indexText);
        // ascent + descent, used to center the baseline vertically in the index rect
        float textHeight = textPaint.ascent() + textPaint.descent();
        Log.i("GroupThumbView", "drawIndex: width = " + textWidth + " height = " + textHeight);
        canvas.drawRect(indexRect, rectPaint);
        canvas.drawText(indexText, indexRect.left + (indexRect.width() - textWidth) / 2, indexRect.top + (indexRect.height() - textHeight) / 2, textPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (assetGroup != null) {
            int height = MeasureSpec.getSize(heightMeasureSpec);
            Size2 size = assetGroup.getSize();
            // The width keeps the group's aspect ratio with integer division: a height of 200 and
            // a 300x400 group give width 200*300/400 = 150 and scale 0.5.
            int width = height * size.width / size.height;
            scale = (float) height / size.height;
            setMeasuredDimension(width, height);

            // The strip spans the full width and covers the bottom indexHeight pixels.
            indexRect.set(0, height - indexHeight, width, height);

            contentRect.set(padding, padding, width - padding, height - padding);
        } else {
            // Without a group the view measures as 0x0, whatever the specs ask for.
            setMeasuredDimension(0, 0);
        }
    }

    public void setAssetGroup(ElementGroup assetGroup) {
        this.assetGroup = assetGroup;
        // A null group (the bottom list's rows past the last page) empties the thumbnail.
        // requestLayout remeasures, so the width, scale and indexRect follow the new group's size.
        if (assetGroup != null)
            assetGroup.overlayView = this;
        requestLayout();
        invalidate();
    }
}
