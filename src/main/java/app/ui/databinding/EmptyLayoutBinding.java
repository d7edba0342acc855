/*
 * Binds a layout whose only mapped view is its root ConstraintLayout. mapBindings is asked for a
 * one-slot array with no id table, the root goes to rootLayout, and the dirty flag cycles between
 * pending and clear with nothing else to apply.
 */
package app.ui.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class EmptyLayoutBinding extends BindingBase {

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    public EmptyLayoutBinding(DataBindingComponent _bindingComponent, View _root){
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 1, null, null));
    }

    // Views found by mapBindings; only the root, at index 0
    private EmptyLayoutBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings){
        super(_bindingComponent, _root, 0);
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag; the binding is kept under the separate dataBinding key on
        // the next line, which DataBindingUtil.bind reads to return this object instead of
        // building another.
        rootLayout.setTag(null);
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int i) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
