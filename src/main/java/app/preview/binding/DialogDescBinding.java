/*
 * Ties an inflated layout with a ConstraintLayout root to three children (content_layout, title,
 * desc_positive) and records that a binding pass is owed. mapBindings sorts the children into
 * slots by the static id table, and the constructor passes them upward in the superclass's own
 * order. The flag written by invalidateAll under the object lock is what hasPendingBindings checks
 * until executeBindings zeroes it.
 */
package app.preview.binding;

import android.view.View;

import app.core.ui.feature.preview.R;

public class DialogDescBinding extends CardTextBinding  {

    /**
     * Slot numbers start at 1 because index 0 holds the root; three ids plus the root make the 4
     * passed to mapBindings.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.desc_positive, 3);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogDescBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DialogDescBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order here follows the superclass parameters: content_layout (slot 1), then
        // desc_positive (slot 3) before title (slot 2).
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once it has been mapped into slot 0.
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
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
                // Setting the flag before requestRebind means a pass that runs in between still
                // finds work pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a pass only resets the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public static DialogDescBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates the layout referenced by PreviewLayouts.preview_cost_fusion_dialog_fragment and
        // returns the binding that DataBindingUtil builds for it.
        return androidx.databinding.DataBindingUtil.inflate(inflater, app.cache.fusion.PreviewLayouts.preview_cost_fusion_dialog_fragment, root, attachToRoot);
    }

    public static DialogDescBinding inflate(android.view.LayoutInflater inflater) {
        // Passing no parent leaves the new view unattached and without parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    public static DialogDescBinding bind(android.view.View view) {
        // Returns the binding already tagged on view, or has DataBindingUtil create one for it.
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
