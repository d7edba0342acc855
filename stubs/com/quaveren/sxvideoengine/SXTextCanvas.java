// Stand-in for the SXVideoEngine SDK's SXTextCanvas (native text layout of a template text slot): draws the
// slot's "ui.default" text at the left-top of its "ui.area" with a plain paint.
package com.quaveren.sxvideoengine;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import org.json.JSONArray;
import org.json.JSONObject;

public class SXTextCanvas {
    private String mText = "";
    private float mX;
    private float mY;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SXTextCanvas(String json) {
        this(json, 1);
    }

    public SXTextCanvas(String json, int version) {
        mPaint.setColor(Color.WHITE);
        mPaint.setTextSize(32f);
        try {
            JSONObject ui = new JSONObject(json).optJSONObject("ui");
            if (ui != null) {
                mText = ui.optString("default");
                JSONArray area = ui.optJSONArray("area");
                if (area != null && area.length() >= 2) {
                    mX = (float) area.optDouble(0);
                    mY = (float) area.optDouble(1) + mPaint.getTextSize();
                }
            }
        } catch (Exception ignored) {
        }
    }

    public void draw(Canvas canvas) {
        canvas.drawText(mText, mX, mY, mPaint);
    }
}
