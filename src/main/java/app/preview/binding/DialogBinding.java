/*
 * Binds the views of a dialog layout that has no bound variables. The public constructor gathers
 * views by id, and the private one casts them into superclass fields. The root is then tagged so
 * DataBindingUtil can find this binding again, and dirtyFlags goes dirty on construction and
 * clears on the next executeBindings.
 */
package app.preview.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.cache.fusion.ViewIds;

public class DialogBinding extends CardItemBinding {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 holds the tagged root, so the
     * ids take slots 1 to 12.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.close, 1);
        sViewsWithIds.put(ViewIds.content_layout, 2);
        sViewsWithIds.put(ViewIds.title, 3);
        sViewsWithIds.put(ViewIds.positive, 4);
        sViewsWithIds.put(ViewIds.desc_positive, 5);
        sViewsWithIds.put(ViewIds.desc_negative, 6);
        sViewsWithIds.put(ViewIds.negative_1, 7);
        sViewsWithIds.put(ViewIds.negative_2, 8);
        sViewsWithIds.put(ViewIds.negative_3, 9);
        sViewsWithIds.put(ViewIds.negative_4, 10);
        sViewsWithIds.put(ViewIds.shoot_layout, 11);
        sViewsWithIds.put(ViewIds.pick_layout, 12);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Nonzero means a pass is pending: it starts at -1, invalidateAll sets 1 and executeBindings
     * resets it to 0.
     */
    public long dirtyFlags = -1L;

    public DialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 13 slots, the root plus the 12 mapped ids; a view absent from the
        // layout leaves its slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private DialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException if the layout uses another widget type; arguments
        // follow the superclass order, not slot order, so slot 6 comes before slot 5.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (CardView) bindings[2], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[10], (AppCompatTextView) bindings[12], (AppCompatImageView) bindings[4], (LinearLayoutCompat) bindings[11], (AppCompatTextView) bindings[3]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Registers this binding on the root so DataBindingUtil.bind returns it instead of
        // building another.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;

            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;

        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;

        }
    }

    public static DialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, app.cache.fusion.PreviewLayouts.preview_tips_fusion_dialog_fragment, root, attachToRoot);
    }

    public static DialogBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogBinding bind(android.view.View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
