/*
 * Binds the camera preview layout and offers static helpers to inflate or bind it. mapBindings
 * fills an eight-slot array from the view tree. The private constructor casts slots 1 to 7 to
 * their widget types and passes them to the base class in its parameter order, not slot order. It
 * then tags the root with this binding and schedules a first rebind, which only clears the dirty
 * flag because the layout has no variables.
 */
package camera.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CameraPreviewBinding extends CameraPreviewBindingBase {

    /**
     * Gives each id its slot. The capture button sits at 6, so bindings[6] is passed first to
     * match the base constructor's first view parameter.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(camera.R.id.cameraInsetView, 1);
        sViewsWithIds.put(camera.R.id.layout_camera_preview, 2);
        sViewsWithIds.put(camera.R.id.camera_preview_top_bar, 3);
        sViewsWithIds.put(camera.R.id.face_iv, 4);
        sViewsWithIds.put(camera.R.id.rl_beauty_tools, 5);
        sViewsWithIds.put(camera.R.id.camera_capture_button, 6);
        sViewsWithIds.put(camera.R.id.camera_preview_bottom_container, 7);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CameraPreviewBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: index 0 for the root plus the seven mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private CameraPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[6]
            , (com.tz.gg.pipe.view.AutoInsetView) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (com.mc.cpyr.amazing.module_camera.view.widgets.CameraPreviewTopBar) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.mc.cpyr.amazing.module_camera.view.widgets.CameraMeasureFrameLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // initialize components
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The field starts with all bits set, the constructor's invalidateAll narrows it to 1,
            // and this reset to 0 makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    public static CameraPreviewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates camera_fragment_preview through DataBindingUtil, which builds this binding for
        // the inflated root. attachToRoot decides whether the view is added to root.
        return androidx.databinding.DataBindingUtil.inflate(inflater, app.resources.color.CameraLayoutIds.camera_fragment_preview, root, attachToRoot);
    }

    public static CameraPreviewBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CameraPreviewBinding bind(android.view.View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
