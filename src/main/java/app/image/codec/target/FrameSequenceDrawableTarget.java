package app.image.codec.target;

import android.support.rastermill.FrameSequenceDrawable;

import oOO0O.ooO00oo.o00ooo.oOOo0o.ooO00oo.oOO0O.oOO0;

/**
 * 持有 FrameSequenceDrawable 的资源，回收时停止并销毁动画
 */
public class FrameSequenceDrawableTarget extends oOO0<FrameSequenceDrawable> {

    public FrameSequenceDrawableTarget(FrameSequenceDrawable drawable) {
        super(drawable);
    }

    @Override
    public void o00ooo() {
        // Playback stops first, so no further frames are scheduled once the drawable is destroyed.
        oO00OOoo.stop();
        oO00OOoo.destroy();
    }

    @Override
    public Class<FrameSequenceDrawable> o0Oo0oO() {
        return FrameSequenceDrawable.class;
    }

    @Override
    public int getSize() {
        // Always reports a size of 0 for this resource.
        return 0;
    }

}
