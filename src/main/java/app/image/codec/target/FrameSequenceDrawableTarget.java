/*
 * Glide resource wrapping a FrameSequenceDrawable. Recycling stops the animation and then destroys
 * the drawable, and getSize reports 0, so the drawable adds nothing to Glide's size accounting.
 */
package app.image.codec.target;

import android.support.rastermill.FrameSequenceDrawable;

import com.bumptech.glide.load.resource.drawable.DrawableResource;

/**
 * 持有 FrameSequenceDrawable 的资源，回收时停止并销毁动画
 */
public class FrameSequenceDrawableTarget extends DrawableResource<FrameSequenceDrawable> {

    public FrameSequenceDrawableTarget(FrameSequenceDrawable drawable) {
        super(drawable);
    }

    @Override
    public void recycle() {
        drawable.stop();
        drawable.destroy();
    }

    @Override
    public Class<FrameSequenceDrawable> getResourceClass() {
        return FrameSequenceDrawable.class;
    }

    @Override
    public int getSize() {
        return 0;
    }

}
