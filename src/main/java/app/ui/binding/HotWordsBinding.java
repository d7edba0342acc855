/*
 * Binds a layout holding a RecyclerView and a TextView: mapBindings fills a 3-slot array from the
 * two mapped ids, the RecyclerView and TextView go to the RecyclerTextBinding superclass and slot
 * 0 is kept as mRoot. With no variables, the dirty flag only marks a pending rebind. The static
 * helpers inflate or bind tplist_fragment_hot_words through DataBindingUtil.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.datacache.ViewIds;
import androidx.databinding.DataBindingComponent;

public class HotWordsBinding extends RecyclerTextBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final androidx.constraintlayout.widget.ConstraintLayout mRoot;

    static {
        sViewsWithIds.put(ViewIds.hot_words_tag, 1);
        // Slot 2 is the list and slot 1 the label, matching the casts below.
        sViewsWithIds.put(ViewIds.hot_words_list, 2);
    }

    public HotWordsBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots: root, tag view and list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private HotWordsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The list is passed before the label, opposite to slot order.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.TextView) bindings[1]
                );
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the one pending-rebind bit before scheduling it.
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
        // No fields are observed, so no change triggers a rebind.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flag only; the views are not updated here.
            mDirtyFlags = 0x0;
        }
    }

    public static HotWordsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, app.ui.list.LayoutIds.tplist_fragment_hot_words, root, attachToRoot);
    }

    public static HotWordsBinding inflate(android.view.LayoutInflater inflater) {
        // Creates a detached instance with no parent.
        return inflate(inflater, null, false);
    }

    public static HotWordsBinding bind(android.view.View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
