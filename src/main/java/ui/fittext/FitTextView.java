/*
 * Shrinks a TextView's font so its text fits the measured width, clamped between a minimum and a
 * maximum size in pixels. onMeasure records the width minus a margin. onDraw sums the glyph widths
 * at the current size, scales the size down in proportion if the text is too wide, clamps it and
 * applies it before drawing. The limits default to 8dp, 14dp and 6dp, and layout attributes can
 * override them.
 */
package ui.fittext;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import app.common.util.CommonUtilsKt;
import net.fandroidnc.pbctsfun.R;

@SuppressLint("AppCompatCustomView")
public class FitTextView extends TextView {
    public int availableWidth;
    public float minTextSize = 4.0f;
    public float maxTextSize = 10;
    public float margin = 6;


    public FitTextView(Context context) {
        super(context, null, 0);
        // With no attributes, each call just sets the same dp-based defaults again.
        initAttributes(context, null);
        initAttributes(context, null);
        initAttributes(context, null);
    }

    public FitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // availableWidth stays 0 until the first measure pass.
        availableWidth = (int) (MeasureSpec.getSize(widthMeasureSpec)-margin);
    }

    @Override
    public void onDraw(Canvas canvas) {
        float mSourceTextSize = getTextSize();
        Paint textPaint = getPaint();
        int textWidth = 0;
        String text = getText().toString();
        if (text != null && text.length() > 0) {
            int l = text.length();
            float[] widths = new float[l];
            textPaint.getTextWidths(text, widths);
            for (int i = 0; i < l; ++i) {
                // Each glyph width is rounded up, so the total slightly overestimates the real
                // width and errs toward a smaller font.
                textWidth += (int) Math.ceil(widths[i]);
            }
        }

        if (textWidth > availableWidth) {
            // This is proportional scaling. For example, 300px of text at size 30px is 10px per
            // unit of size, so a 200px width gives 200 / (300 / 30) = 20px.
            mSourceTextSize = availableWidth / (textWidth / mSourceTextSize);
        }
        // Clamping runs even when the text fits. The minimum wins over fitting, so the text can
        // still overflow, and the maximum is applied last, so it wins if the two limits cross.
        if (mSourceTextSize < minTextSize) {
            mSourceTextSize = minTextSize;
        }
        if (mSourceTextSize > maxTextSize) {
            mSourceTextSize = maxTextSize;
        }
        CommonUtilsKt.logDebug("CustomFitViewTextView", "mSourceTextSize->" + mSourceTextSize);
        CommonUtilsKt.logDebug("CustomFitViewTextView", "mMaxTextSize->" + maxTextSize);
        // The next onDraw starts from this size, so the fit is recomputed from the current size
        // each time.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, mSourceTextSize);
        super.onDraw(canvas);
    }

    /**
     * getDimension returns pixels, so the attribute values and the dp-converted defaults share one
     * unit.
     */
    public final void initAttributes(Context context, AttributeSet attrs) {
        minTextSize = CommonUtilsKt.dpToPxRounded(context, 8.0f);
        maxTextSize = CommonUtilsKt.dpToPxRounded(context, 14.0f);
        margin = CommonUtilsKt.dpToPxRounded(context, 6.0f);

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomFitViewTextView);
            minTextSize = typedArray.getDimension(R.styleable.CustomFitViewTextView_customMinTextSize, minTextSize);
            maxTextSize = typedArray.getDimension(R.styleable.CustomFitViewTextView_customMaxTextSize, maxTextSize);
            margin = typedArray.getDimension(R.styleable.CustomFitViewTextView_customMargin, margin);
            typedArray.recycle();
        }
    }


    public float getmMinTextSize() {
        return minTextSize;
    }

    /**
     * Setters take pixel values. The min and max take effect on the next onDraw, and the margin on
     * the next onMeasure.
     */
    public void setmMinTextSize(float minTextSize) {
        this.minTextSize = minTextSize;
    }

    public float getmMaxTextSize() {
        return maxTextSize;
    }

    public float getmMargin() {
        return margin;
    }

    public void setmMaxTextSize(float mMaxTextSize) {
        this.maxTextSize = mMaxTextSize;
    }

    public void setmMargin(float margin) {
        this.margin = margin;
    }


}
