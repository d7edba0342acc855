/*
 * Decodes a stream into an animated FrameSequenceDrawable for Glide and wraps it as a Glide
 * resource. Frame bitmaps are borrowed from, and handed back to, the BitmapPool given to the
 * constructor, so each drawable built here shares that one pool.
 */
package com.mc.cpyr.amazing.common.utils.glide.gif;

import android.graphics.Bitmap;
import android.support.rastermill.FrameSequence;
import android.support.rastermill.FrameSequenceDrawable;

import androidx.annotation.Keep;

import java.io.IOException;
import java.io.InputStream;

import app.image.codec.target.FrameSequenceDrawableTarget;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.ResourceDecoder;

@Keep
public class GifDecoder implements ResourceDecoder<InputStream, FrameSequenceDrawable> {
    private BitmapPool bitmapPool;

    public GifDecoder(BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    @Override
    public Resource<FrameSequenceDrawable> decode(InputStream source, int width, int height, Options options) throws IOException {
        // The whole stream goes to FrameSequence as is; the requested width, height and options
        // play no part in decoding.
        FrameSequence frameSequence = FrameSequence.decodeStream(source);
        FrameSequenceDrawable frameSequenceDrawable = new FrameSequenceDrawable(frameSequence, new FrameSequenceDrawable.BitmapProvider() {
            @Override
            public Bitmap acquireBitmap(int minWidth, int minHeight) {
                // Each frame buffer is taken from the pool in ARGB_8888 at the size the drawable
                // asks for, so animations can reuse pooled bitmaps rather than allocate new ones.
                return bitmapPool.get(minWidth, minHeight, Bitmap.Config.ARGB_8888);
            }

            @Override
            public void releaseBitmap(Bitmap bitmap) {
                // Buffers the drawable is done with go back to the same pool they came from.
                bitmapPool.put(bitmap);
            }
        });
        return new FrameSequenceDrawableTarget(frameSequenceDrawable);
    }

    @Override
    public boolean handles(InputStream source, Options options) throws IOException {
        // Returns true without reading the stream, so this decoder accepts any input it is
        // offered.
        return true;
    }
}
