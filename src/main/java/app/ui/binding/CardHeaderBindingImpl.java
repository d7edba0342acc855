/*
 * Binds a card header layout with no data variables: mapBindings fills a 9-slot array from the
 * view-id table, slots 1 to 8 go to the CardHeaderBinding superclass and slot 0 is kept as mRoot.
 * The dirty flag only tracks a pending rebind, set by invalidateAll and cleared by
 * executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.datacache.ViewIds;
import androidx.databinding.DataBindingComponent;

public class CardHeaderBindingImpl extends CardHeaderBinding {

    /**
     * Slots 1 to 8 here must line up with the casts passed to the superclass constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final androidx.constraintlayout.widget.ConstraintLayout mRoot;

    static {
        sViewsWithIds.put(ViewIds.close, 1);
        sViewsWithIds.put(ViewIds.content_layout, 2);
        sViewsWithIds.put(ViewIds.banner_wrapper, 3);
        sViewsWithIds.put(ViewIds.thumb, 4);
        sViewsWithIds.put(ViewIds.title, 5);
        sViewsWithIds.put(ViewIds.desc, 6);
        sViewsWithIds.put(ViewIds.btn, 7);
        sViewsWithIds.put(ViewIds.tag, 8);
    }

    public CardHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 is the slot count: the root plus eight mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private CardHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, e.g. slot 3 first, then slots
        // 7 and 1.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[5]
                );
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        // Registers this binding on the root under the dataBinding key.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices since nothing else is tracked.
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
        // Nothing observable is bound, so this always reports no change.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is updated.
            mDirtyFlags = 0x0;
        }
    }
}
