// Stand-in for the SXVideoEngine SDK's SXMediaVideoEncoder (MediaCodec video encoder, a device): keeps the
// settings, gives no input surface and encodes nothing; end of input finishes its muxer.
package com.quaveren.sxvideoengine;

import android.view.Surface;

public class SXMediaVideoEncoder {
    public enum Profile { BASELINE, MAIN, HIGH }

    private final SXMediaMuxer mMuxer;
    public final int width;
    public final int height;
    public final int frameRate;
    private float mBitsPerPixel;
    private int mBitrate;
    private int mInterval;
    private Profile mProfile;

    public SXMediaVideoEncoder(SXMediaMuxer muxer, Object listener, int width, int height, int frameRate) {
        mMuxer = muxer;
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
    }

    public void setBitsPerPixel(float bitsPerPixel) { mBitsPerPixel = bitsPerPixel; }
    public void setBitrate(int bitrate) { mBitrate = bitrate; }
    public void setIFrameInterval(int interval) { mInterval = interval; }
    public void setProfile(Profile profile) { mProfile = profile; }

    public Surface getSurface() {
        return null;
    }

    public void drain() {
    }

    public void signalEndOfInputStream() {
        mMuxer.finish();
    }

    public void release() {
    }
}
