/*
 * A Runnable with two camera-page follow-ups picked by mode: mode 0 returns the captured path and
 * closes the page, and mode 1 turns the capture button back on.
 */
package com.mc.cpyr.amazing.module_camera.view.fragment;

import android.widget.ImageButton;

import com.mc.cpyr.amazing.module_camera.view.fragment.CameraPreviewFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Both modes expect the target to be the camera page and act on it.
 */
public final /* synthetic */ class CaptureButtonTask implements Runnable {

    public final /* synthetic */ int mode;
    public final /* synthetic */ Object target;

    @Override
    public final void run() {
        CameraPreviewFragment fragment = (CameraPreviewFragment) target;
        switch (mode) {
            case 0 -> {
                // sendResult runs before the dismiss call. dismissAllowingStateLoss lets the close
                // go ahead even after the page's state has been saved.
                fragment.sendResult(fragment.getCapturedPath());
                fragment.dismissAllowingStateLoss();
                return;
            }
            case 1 -> {
                ImageButton captureButton = fragment.binding.cameraCaptureButton;
                Intrinsics.checkNotNullExpressionValue(captureButton, "binding.cameraCaptureButton");
                // Re-enabling only works if the binding is still set; a null button fails the
                // check above with a NullPointerException.
                captureButton.setEnabled(true);
                return;
            }
            default -> throw null;
        }
    }

    public CaptureButtonTask(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }
}
