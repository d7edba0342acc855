/*
 * Binds a card layout with no data variables: the public constructor has
 * ViewDataBinding.mapBindings collect the layout's views into a 10-slot array, the private one
 * passes slots 1 to 9 to the CardSpaceBinding superclass and keeps slot 0 as mRoot. Since nothing
 * is bound, mDirtyFlags only records whether a rebind is pending: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it. The static helpers inflate or bind
 * the tplist_render_inner_native layout through DataBindingUtil.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.datacache.ViewIds;
import androidx.databinding.DataBindingComponent;

public class AppInfoCardBinding extends CardSpaceBinding {

    /**
     * Each view id maps to its slot in the bindings array; slots 1 to 9 must match the casts in
     * the private constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final androidx.constraintlayout.widget.ConstraintLayout mRoot;

    static {
        sViewsWithIds.put(ViewIds.container_wrapper, 1);
        sViewsWithIds.put(ViewIds.container_layout, 2);
        sViewsWithIds.put(ViewIds.type, 3);
        sViewsWithIds.put(ViewIds.logo_center, 4);
        sViewsWithIds.put(ViewIds.logo, 5);
        sViewsWithIds.put(ViewIds.name, 6);
        sViewsWithIds.put(ViewIds.star_container, 7);
        sViewsWithIds.put(ViewIds.desc, 8);
        sViewsWithIds.put(ViewIds.info, 9);
    }

    public AppInfoCardBinding(DataBindingComponent bindingComponent, View root) {
        // 10 is the array size, one more than the highest slot listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private AppInfoCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (android.widget.Space) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                );
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        // Storing the binding under the dataBinding key lets DataBindingUtil find it again for
        // this root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables to track separately.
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
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, since no view values are set.
            mDirtyFlags = 0x0;
        }
    }

    public static AppInfoCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, app.ui.list.LayoutIds.tplist_render_inner_native, root, attachToRoot);
    }

    public static AppInfoCardBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    public static AppInfoCardBinding bind(android.view.View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
