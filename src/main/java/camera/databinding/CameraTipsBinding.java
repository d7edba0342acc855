/*
 * Binds the camera top bar layout, camera_fragment_preview_top_bar, and gives static inflate and
 * bind helpers. mapBindings returns a six-slot array with the root at 0 and five mapped views. The
 * private constructor casts these and passes them to the base class: the back button from slot 1,
 * then the text views from slots 4, 3, 2 and 5. The binding watches nothing, so each rebind only
 * resets the dirty flag.
 */
package camera.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CameraTipsBinding extends CameraTipsBindingBase  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(camera.R.id.btn_back, 1);
        sViewsWithIds.put(camera.R.id.cameraTips, 2);
        sViewsWithIds.put(camera.R.id.camera_switch_button, 3);
        sViewsWithIds.put(camera.R.id.camera_filter, 4);
        sViewsWithIds.put(camera.R.id.splash_light, 5);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CameraTipsBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus five ids. A missing id leaves null in its slot, and that null
        // passes through the cast unchanged.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private CameraTipsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // initialize components
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tagging the root under the dataBinding id lets DataBindingUtil.bind return this instance
        // for the same view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
        // Clears every dirty bit. The layout has no expressions, so nothing else runs, and
        // hasPendingBindings then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    public static CameraTipsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, app.resources.color.CameraLayoutIds.camera_fragment_preview_top_bar, root, attachToRoot);
    }

    public static CameraTipsBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add the returned root to a
        // hierarchy.
        return inflate(inflater, null, false);
    }

    public static CameraTipsBinding bind(android.view.View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
