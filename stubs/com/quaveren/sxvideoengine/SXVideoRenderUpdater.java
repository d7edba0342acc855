// Stand-in for the SXVideoEngine SDK's SXVideoRenderUpdater (native render callbacks).
package com.quaveren.sxvideoengine;

public interface SXVideoRenderUpdater {
    void newFrameWillBeAvailable();
    void renderStart();
    void renderFinish(boolean succ);
    void renderUpdate(float progress);
    void renderCancel();
}
