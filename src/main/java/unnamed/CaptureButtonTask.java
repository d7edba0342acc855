package unnamed;

import android.widget.ImageButton;

import com.mc.cpyr.amazing.module_camera.view.fragment.CameraPreviewFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Both modes expect the target to be a CaptureHandler.Listener and act on its handler's fragment.
 */
public final /* synthetic */ class CaptureButtonTask implements Runnable {

    public final /* synthetic */ int mode;
    public final /* synthetic */ Object target;

    @Override
    public final void run() {
        CaptureHandler handler;
        CaptureHandler.Listener listener;
        switch (mode) {
            case 0 -> {
                listener = (CaptureHandler.Listener) target;
                handler = listener.handler;
                // The captured result is delivered before the fragment is dismissed, and
                // dismissing tolerates already saved state.
                handler.fragment.onCaptureResult(handler.captured);
                ((CaptureHandler.Listener) target).handler.fragment.dismissAllowingStateLoss();
                return;
            }
            case 1 -> {
                listener = (CaptureHandler.Listener) target;
                ImageButton captureButton = CameraPreviewFragment.access$getBinding$p(listener.handler.fragment).cameraCaptureButton;
                Intrinsics.checkNotNullExpressionValue(captureButton, "binding.cameraCaptureButton");
                // Mode 1 only re-enables the capture button.
                captureButton.setEnabled(true);
                return;
            }
            // Any other mode throws NullPointerException.
            default -> throw null;
        }
    }

    public CaptureButtonTask(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }
}
