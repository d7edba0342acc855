// Stand-in for the SXVideoEngine SDK's AudioTrack (a native audio track handle).
package com.quaveren.sxvideoengine;

public class AudioTrack {
    public long mNativeAudioTrack;

    public AudioTrack(long handle) {
        mNativeAudioTrack = handle;
    }
}
