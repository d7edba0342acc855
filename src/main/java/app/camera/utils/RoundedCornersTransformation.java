package app.camera.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import java.security.MessageDigest;

import oOO0O.ooO00oo.o00ooo.oOOo0o.ooO00oo.o0Oo0oO.oO0o0OO;

public class RoundedCornersTransformation extends oOO0O.ooO00oo.o00ooo.oOOo0o.ooO00oo.o0Oo0oO.oO00OOoo {

    public float radius;

    public RoundedCornersTransformation(int dp) {
        // Converts dp to pixels with the system density, e.g. 8 dp at density 2.0 gives a 16 px
        // corner radius.
        this.radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    @Override
    public Bitmap o0Oo0oO(oOO0O.ooO00oo.o00ooo.oOOo0o.oOOO0OOO.o0Oooo.o0oOoOO0 pool, Bitmap toTransform, int outWidth, int outHeight) {

        Bitmap source = oO0o0OO.oOO0(pool, toTransform, outWidth, outHeight);

        // When the pool returns null, a new bitmap of the same size is allocated instead.
        Bitmap result = pool.oOO0O(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        // The rectangle matches the source size, so the shader maps source pixels one to one and
        // only the corners are cut.
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);

        return result;
    }

    @Override
    public void oOO0(MessageDigest messageDigest) {

    }

}
