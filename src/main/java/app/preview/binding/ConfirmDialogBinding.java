/*
 * Ties an inflated layout with a card root to five child views (title, subTitle, divider, cancel,
 * confirm) and schedules a binding pass. The static id table tells mapBindings which array slot
 * each child fills. The private constructor hands those slots to the superclass in that class's
 * parameter order. invalidateAll sets the flag that hasPendingBindings reports, and
 * executeBindings clears it; no values are written to the views here.
 */
package app.preview.binding;

import android.view.View;

import app.core.ui.feature.preview.R;

public class ConfirmDialogBinding extends AbstractPreviewInfoBinding  {

    /**
     * Maps each child view id to its slot in the bindings array; slot 0 is kept for the root, so
     * five ids plus the root give the array size of 6 used below.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.subTitle, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.cancel, 4);
        sViewsWithIds.put(R.id.confirm, 5);
    }
    // views
    public final androidx.cardview.widget.CardView mboundView0;

    public ConfirmDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view tree and fills a 6-slot array, placing each view whose
        // id appears in sViewsWithIds at the mapped index, before delegating to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ConfirmDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the superclass's parameter order, not index order: cancel (4) and confirm
        // (5) come first and title (1) last.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root under the data-binding key, so a later bind(root)
        // returns this instance instead of building another.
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
                // The all-ones initial value is replaced by 1 here during construction, so any
                // non-zero value means a pass is owed.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Zero local fields were passed to the superclass, so no observable ever reports here and a
     * change never forces a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public static ConfirmDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Returns the binding for the layout referenced by PreviewLayouts.preview_fragment_tips;
        // with attachToRoot false, root only supplies layout params and the view is not added to
        // it.
        return androidx.databinding.DataBindingUtil.inflate(inflater, app.cache.fusion.PreviewLayouts.preview_fragment_tips, root, attachToRoot);
    }

    public static ConfirmDialogBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ConfirmDialogBinding bind(android.view.View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
