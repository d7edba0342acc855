// Stand-in for the SXVideoEngine SDK's SXTextUtils (native text rendering to a bitmap): draws the "default" text
// of a text slot's ui JSON with a plain paint; the offset is left at (0, 0).
package com.quaveren.sxvideoengine;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import org.json.JSONObject;

public final class SXTextUtils {
    public static Bitmap drawText(String uiJson, String fontFile, float[] offset) {
        String text = "";
        try {
            text = new JSONObject(uiJson).optString("default");
        } catch (Exception ignored) {
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextSize(32f);
        int w = Math.max(1, (int) Math.ceil(paint.measureText(text)));
        int h = (int) Math.ceil(paint.getFontSpacing());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawText(text, 0, -paint.ascent(), paint);
        return bitmap;
    }
}
