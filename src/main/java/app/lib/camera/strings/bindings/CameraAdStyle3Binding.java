package app.lib.camera.strings.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.lib.camera.strings.LayoutIds;

/**
 * Binding of camera_ad_style3 (a native ad card (camera style 3)). The root is at slot 0; the views are tagged binding_1..binding_6
 * in the order of the fields below. The layout binds no variables.
 */
public class CameraAdStyle3Binding extends ViewDataBinding {
    public final android.widget.TextView headline;
    public final android.widget.ImageView icon;
    public final android.widget.TextView callToAction;
    public final android.widget.TextView body;
    public final android.widget.FrameLayout mediaView;
    public final android.view.View clickView;
    /**
     * -1 marks every binding pending until the first executeBindings; invalidateAll sets 1 and
     * executeBindings clears it to 0.
     */
    public long dirtyFlags = -1L;

    public CameraAdStyle3Binding(DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root at 0 and the six tagged views at 1..6; a new tagged view needs a
        // larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private CameraAdStyle3Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.headline = (android.widget.TextView) bindings[1];
        this.icon = (android.widget.ImageView) bindings[2];
        this.callToAction = (android.widget.TextView) bindings[3];
        this.body = (android.widget.TextView) bindings[4];
        this.mediaView = (android.widget.FrameLayout) bindings[5];
        this.clickView = (android.view.View) bindings[6];
        ((View) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static CameraAdStyle3Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, LayoutIds.camera_ad_style3, root, attachToRoot);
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
        // Runs after the lock is released; the flag is already set when the rebind happens.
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
        // No observable fields are bound, so no change ever triggers a rebind.
        return false;
    }
}
