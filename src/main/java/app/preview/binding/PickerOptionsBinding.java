/*
 * Binds a layout with a title, a close icon and two option containers, found by id and passed to
 * the parent binding class. viewIdMap assigns each id a slot in the array filled by mapBindings,
 * with the root in slot 0. The private constructor passes the views on, keeps the root, tags it
 * with this binding and calls invalidateAll. executeBindings only clears the dirty flag, since
 * nothing is bound, and the static inflate and bind helpers create or attach the binding through
 * DataBindingUtil.
 */
package app.preview.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.cache.fusion.ViewIds;

import androidx.databinding.DataBindingComponent;

public class PickerOptionsBinding extends AbstractPreviewTipsBinding {
 
    /**
     * Ids map to slots 1 to 4, which is why mapBindings is given a size of 5.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * -1 sets every bit, and the constructor replaces it with 1 through invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {

        viewIdMap.put(ViewIds.title, 1);
        viewIdMap.put(ViewIds.close, 2);
        viewIdMap.put(ViewIds.camera_layout, 3);
        viewIdMap.put(ViewIds.gallery_layout, 4);
    }
    public PickerOptionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }
    // bindings holds the mapped views at the indices from viewIdMap, the root at 0
    private PickerOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives camera_layout (slot 3), close (2), gallery_layout (4) and title (1)
        // in that order; the two LinearLayouts share a type, so a slot mix-up would not be caught
        // by the casts.
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[3], (androidx.appcompat.widget.AppCompatImageView) bindings[2], (android.widget.LinearLayout) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[1]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the root's tag once mapping has used it.
        this.rootLayout.setTag(null);
        // Registers this binding on the root, so DataBindingUtil.bind on that view returns this
        // object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings write it
            // with.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is used; there are no variables to track separately.
                dirtyFlags = 0x1L;
        }
        // requestRebind runs only after the monitor is released.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Clearing the flag is the whole rebind here, as no values are bound to the views.
                dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no change is ever reported.
        return false;
    }

    /**
     * DataBindingUtil.inflate is generic, so the binding made for this layout is cast to
     * PickerOptionsBinding by the assignment; another binding type would fail with a
     * ClassCastException.
     */
    public static PickerOptionsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, app.cache.fusion.PreviewLayouts.preview_dialog_choose_face, root, attachToRoot);
    }

    public static PickerOptionsBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates detached, with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    public static PickerOptionsBinding bind(android.view.View view) {
        // Attaches to a view inflated elsewhere instead of inflating a new one.
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
