/*
 * Binds a card layout whose content area, icon, title and description text are found by id and
 * handed to the parent binding class. The static viewIdMap gives each view its slot in the array
 * that mapBindings fills; the root takes slot 0. The public constructor maps the inflated tree,
 * and the private one passes the views on, tags the root with this binding and calls
 * invalidateAll. No variables are bound, so executeBindings only clears the dirty flag and
 * onFieldChange reports no change.
 */
package app.preview.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.cache.fusion.ViewIds;

import androidx.databinding.DataBindingComponent;

/**
 * 描述卡
 */
public class DescCardBinding extends CardImageBinding {

    /**
     * Keys are view ids and values are slots in the bindings array; the highest slot is 4, so the
     * array size passed to mapBindings is 5.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * -1 sets every bit, and the constructor resets it to 1 via invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {

        viewIdMap.put(ViewIds.content_layout, 1);
        viewIdMap.put(ViewIds.icon, 2);
        viewIdMap.put(ViewIds.title, 3);
        viewIdMap.put(ViewIds.desc_positive, 4);
    }
    public DescCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }
    // bindings holds the mapped views at the indices from viewIdMap, the root at 0
    private DescCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the views as slot 1 (content_layout), 4 (desc_positive), 2 (icon) and 3
        // (title), so swapping slots here swaps views in the parent.
        super(bindingComponent, root, 0, (androidx.cardview.widget.CardView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[4], (androidx.appcompat.widget.AppCompatImageView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[3]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapBindings has read the tree.
        this.rootLayout.setTag(null);
        // Stores this binding under the data binding key, which lets DataBindingUtil return the
        // same object for this root later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the -1 set before the constructor's
            // invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag used, because this binding has no variables of its own.
                dirtyFlags = 0x1L;
        }
        // requestRebind is called after the monitor is released.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // There is nothing to push into the views, so clearing the flag is all this does;
                // hasPendingBindings then returns false until the next invalidateAll.
                dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the parent is 0, so no observable is registered and none
        // can report a change.
        return false;
    }

    public static DescCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, app.cache.fusion.PreviewLayouts.preview_success_fusion_dialog_fragment, root, attachToRoot);
    }

    /**
     * Passes a null parent and false, so the view is inflated detached and the caller must add it.
     */
    public static DescCardBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Binds a view that is already inflated instead of creating a new one.
     */
    public static DescCardBinding bind(android.view.View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
