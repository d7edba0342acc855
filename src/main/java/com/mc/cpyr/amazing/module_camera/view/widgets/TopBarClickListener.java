/*
 * A click listener for the camera preview top bar. Mode 0 maps to back, 1 to settings, 2 to light
 * and 3 to camera switch, and each is forwarded to a listener read from the bar. If that listener
 * is null at click time, the click does nothing; any other mode throws a NullPointerException.
 */
package unnamed;

import android.view.View;

import com.mc.cpyr.amazing.module_camera.view.widgets.CameraPreviewTopBar;

import app.log.VLog;

import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class TopBarClickListener implements View.OnClickListener {

    public final /* synthetic */ int mode;
    public final /* synthetic */ Object target;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0 -> {
                // Only the back click is logged, under the scoped camera tag.
                VLog.Scoped scoped = VLog.scoped("amazing:cam");
                Intrinsics.checkNotNullExpressionValue(scoped, "VLog.scoped(TAG)");
                scoped.info("点击按钮");
                // Listeners are read from the bar on every click, so a listener set after this
                // object was created still receives the click.
                CameraPreviewTopBar.TopBarListener topBarListener = ((CameraPreviewTopBar) target).topBarListener;
                if (topBarListener != null) {
                    topBarListener.onBackClick();
                }
            }
            case 1 -> {
                CameraPreviewTopBar.TopBarListener topBarListener = ((CameraPreviewTopBar) target).topBarListener;
                if (topBarListener != null) {
                    topBarListener.onSettingsClick();
                }
            }
            case 2 -> {
                // Light clicks go to a separate listener field, so a top-bar listener alone does
                // not receive them.
                CameraPreviewTopBar.LightListener callback = ((CameraPreviewTopBar) target).lightListener;
                if (callback != null) {
                    callback.onLightClick();
                }
            }
            case 3 -> {
                CameraPreviewTopBar.TopBarListener topBarListener = ((CameraPreviewTopBar) target).topBarListener;
                if (topBarListener != null) {
                    topBarListener.onCameraSwitchClick();
                }
            }
            default -> throw null;
        }
    }

    public TopBarClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }
}
