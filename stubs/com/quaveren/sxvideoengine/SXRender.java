// Stand-in for the SXVideoEngine SDK's SXRender (render base with UI callbacks; the native engine is not served).
package com.quaveren.sxvideoengine;

/** Holds the render listener and hands the notifyUi* calls straight to it. */
public abstract class SXRender {
    public interface RenderListener {
        void onStart();
        void onUpdate(float progress);
        void onFinish(boolean success, String msg);
        void onCancel();
    }

    private RenderListener mListener;

    public void setRenderListener(RenderListener listener) {
        mListener = listener;
    }

    protected void notifyUiStart() {
        if (mListener != null) mListener.onStart();
    }

    protected void notifyUiProgress(float progress) {
        if (mListener != null) mListener.onUpdate(progress);
    }

    protected void notifyUiResult(boolean success, String msg) {
        if (mListener != null) mListener.onFinish(success, msg);
    }

    protected void notifyUiCancel() {
        if (mListener != null) mListener.onCancel();
    }
}
