package app.lib.camera.strings.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.lib.camera.strings.LayoutIds;

/**
 * Binding of camera_home_ad_dialog (the magic-camera home ad dialog). The root is at slot 0; the views are tagged binding_1..binding_2
 * in the order of the fields below. The layout binds no variables.
 */
public class CameraHomeAdDialogBinding extends ViewDataBinding {
    public final android.widget.FrameLayout cameraHomeAdContainer;
    public final android.widget.ImageView closeButton;
    /**
     * -1 marks every binding pending until the first executeBindings; invalidateAll sets 1 and
     * executeBindings clears it to 0.
     */
    public long dirtyFlags = -1L;

    public CameraHomeAdDialogBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root at 0, the container at 1 and the close button at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private CameraHomeAdDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.cameraHomeAdContainer = (android.widget.FrameLayout) bindings[1];
        this.closeButton = (android.widget.ImageView) bindings[2];
        ((View) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static CameraHomeAdDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, LayoutIds.camera_home_ad_dialog, root, attachToRoot);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change triggers a rebind.
        return false;
    }
}
