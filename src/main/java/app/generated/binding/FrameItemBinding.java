/*
 * Binds a layout made of a single FrameLayout, so no id table is needed: the tree is mapped into a
 * one-slot array and its root becomes frameLayout. With no variables, the dirty flag is set only
 * by invalidateAll and cleared only by executeBindings.
 */
package app.generated.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameItemBinding extends FrameBaseBinding {

    public long dirtyFlags = -1L;

    public FrameItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // Passing null as the id table leaves only the root, stored at index 0.
        super(dataBindingComponent, view, 0, (FrameLayout) ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null)[0]);
        this.frameLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
