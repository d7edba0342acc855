/*
 * Keeps camera preview views as public final fields, set once in the constructor from the
 * arguments its subclass casts out of the mapped bindings array. The argument order here fixes the
 * order in which the subclass must pass its casts.
 */
package camera.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.amazing.module_camera.view.widgets.CameraMeasureFrameLayout;
import com.mc.cpyr.amazing.module_camera.view.widgets.CameraPreviewTopBar;
import com.tz.gg.pipe.view.AutoInsetView;

public abstract class CameraPreviewBindingBase extends ViewDataBinding {
    /**
     * Zero because the layout has no observable variables, matching the 0 the subclass passes as
     * the local field count.
     */
    public static final int LOCAL_FIELD_COUNT;
    public final ImageButton cameraCaptureButton;
    public final FrameLayout cameraPreviewBottomContainer;
    public final CameraPreviewTopBar cameraPreviewTopBar;
    public final CameraMeasureFrameLayout layoutCameraPreview;
    public final RelativeLayout rlBeautyTools;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * These parameter types fix the view types. A layout view of another type makes the subclass
     * cast throw ClassCastException before this constructor runs.
     */
    public CameraPreviewBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton cameraCaptureButton
        , AutoInsetView cameraInsetView
        , FrameLayout cameraPreviewBottomContainer
        , CameraPreviewTopBar cameraPreviewTopBar
        , ImageView faceIv
        , CameraMeasureFrameLayout layoutCameraPreview
        , RelativeLayout rlBeautyTools
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraCaptureButton = cameraCaptureButton;
        this.cameraPreviewBottomContainer = cameraPreviewBottomContainer;
        this.cameraPreviewTopBar = cameraPreviewTopBar;
        this.layoutCameraPreview = layoutCameraPreview;
        this.rlBeautyTools = rlBeautyTools;
    }
}
