// Stand-in for the SXVideoEngine SDK's SXMediaAudioEncoder (MediaCodec audio encoder, a device): encodes nothing.
package com.quaveren.sxvideoengine;

public class SXMediaAudioEncoder {
    public void release() {
    }
}
