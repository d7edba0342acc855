/*
 * Wraps a layout whose only mapped view is its FrameLayout root and marks itself as owing a
 * binding pass. It has no id table and no static inflate or bind helpers. The dirty flag follows
 * the same set-on-invalidate, clear-on-execute cycle under the object lock.
 */
package app.preview.binding;

import android.view.View;

public class FrameBinding extends AbstractPreviewFrameBinding  {

    public FrameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // With no id table and a slot count of 1, the array holds only the root, which becomes the
        // superclass's FrameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private FrameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            );
        rootLayout.setTag(null);
        // Registers this binding on the root so DataBindingUtil lookups on that view find it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing is all a pass does here.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
