/*
 * Glide transformation that center-crops a bitmap to the requested size and redraws it with
 * rounded corners. The radius is fixed at construction and is also written into the disk cache
 * key.
 */
package app.camera.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import java.nio.charset.Charset;
import java.security.MessageDigest;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

public class RoundedCornersTransformation extends BitmapTransformation {

    public float radius;

    public RoundedCornersTransformation(int dp) {
        // Converts dp to pixels with the system density, so 8 dp at density 2.0 gives a 16 px
        // radius.
        this.radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {

        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);

        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The shader paints the cropped source, and drawRoundRect fills only the rounded
        // rectangle, so pixels outside the corner curves are not drawn from the source.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);

        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Including radius keeps results with different radii apart in the disk cache.
        messageDigest.update(("app.camera.utils.RoundedCornersTransformation" + radius).getBytes(Charset.forName("UTF-8")));
    }

}
