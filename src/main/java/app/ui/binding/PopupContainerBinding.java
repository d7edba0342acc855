/*
 * Binds a layout with a root LinearLayout, a FrameLayout and a close image, none of it bound to
 * data. mapBindings fills a 3-slot array, and all three slots, including the root at slot 0, go to
 * the ImageFrameBinding superclass, so no root field is kept here. invalidateAll sets the single
 * dirty bit and executeBindings clears it. The static helpers use the tplist_intro_guide_dialog
 * layout.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.datacache.ViewIds;
import androidx.databinding.DataBindingComponent;

public class PopupContainerBinding extends ImageFrameBinding {

    /**
     * Slots 1 and 2 must match the casts in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.container, 1);
        sViewsWithIds.put(ViewIds.close, 2);
    }

    public PopupContainerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private PopupContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed first, then slot 1, then the root in slot 0.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                );
        // linearLayout is the root received by the superclass; its tag is cleared after mapping.
        this.linearLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers the single rebind state.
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
        // Nothing is observed, so this always returns false.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does here.
            mDirtyFlags = 0x0;
        }
    }

    public static PopupContainerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, app.ui.list.LayoutIds.tplist_intro_guide_dialog, root, attachToRoot);
    }

    public static PopupContainerBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopupContainerBinding bind(android.view.View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
