/*
 * Binds the camera result layout, camera_fragment_result, with static helpers that inflate it or
 * bind an existing root. mapBindings returns eight slots: the root at 0 and the seven mapped ids
 * at 1 to 7. The private constructor casts them and passes them in the base constructor's order,
 * starting with slot 7. After tagging the root with this binding, invalidateAll schedules one
 * rebind, which only clears the dirty flag because the layout has no variables.
 */
package camera.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CameraToolbarBinding extends CameraToolbarBindingBase {

    /**
     * For example, cameraBottomCompleteBtn maps to slot 7 and is cast to AppCompatButton as the
     * first view argument.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(camera.R.id.cameraInset, 1);
        sViewsWithIds.put(camera.R.id.cameraToolbar, 2);
        sViewsWithIds.put(camera.R.id.cameraCloseBtn, 3);
        sViewsWithIds.put(camera.R.id.cameraResultIv, 4);
        sViewsWithIds.put(camera.R.id.cameraBottomLyt, 5);
        sViewsWithIds.put(camera.R.id.cameraBottomResetBtn, 6);
        sViewsWithIds.put(camera.R.id.cameraBottomCompleteBtn, 7);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CameraToolbarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private CameraToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (com.tz.gg.pipe.view.AutoInsetView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            );
        // initialize components
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the dirty flag to 1 and asks for a rebind, so the first executeBindings runs once
        // the rebind is scheduled.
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
        // Returns false for every change because no observable fields are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    public static CameraToolbarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates camera_fragment_result and returns its binding. With attachToRoot false, root
        // only supplies layout parameters.
        return androidx.databinding.DataBindingUtil.inflate(inflater, app.resources.color.CameraLayoutIds.camera_fragment_result, root, attachToRoot);
    }

    public static CameraToolbarBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CameraToolbarBinding bind(android.view.View view) {
        // Returns the binding already tagged on the view, or creates one when the view is a root
        // of this layout.
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
