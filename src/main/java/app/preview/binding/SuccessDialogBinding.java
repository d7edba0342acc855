/*
 * Binds the background, close button, container, card, success icon and success text of a dialog
 * layout into the superclass fields, without bound variables. Construction gathers 7 slots, casts
 * them and tags the root. It then requests a first pass, which only clears dirtyFlags.
 */
package app.preview.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.cache.fusion.ViewIds;

public class SuccessDialogBinding extends ImageFrameBinding {
    /**
     * Ids map to slots 1 to 6; slot 0 is left for the root that mapBindings finds by tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.close, 1);
        sViewsWithIds.put(ViewIds.content_layout, 2);
        sViewsWithIds.put(ViewIds.bg, 3);
        sViewsWithIds.put(ViewIds.icon_success, 4);
        sViewsWithIds.put(ViewIds.tv_success, 5);
        sViewsWithIds.put(ViewIds.container_layout, 6);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Any nonzero value, including the starting -1, counts as pending.
     */
    public long dirtyFlags = -1;

    public SuccessDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private SuccessDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order puts bg (slot 3) first and close (slot 1) second; a mismatched widget
        // type in the layout fails here with ClassCastException.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (AppCompatImageView) bindings[1], (FrameLayout) bindings[6], (CardView) bindings[2], (ImageView) bindings[4], (TextView) bindings[5]);
        rootLayout = (ConstraintLayout) bindings[0];
        // Tags are set after the super call and before invalidateAll, so the root already points
        // to this binding when the rebind is requested.
        rootLayout.setTag(null);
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;

        }
    }

    public static SuccessDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates through DataBindingUtil; passing a null root with attachToRoot false, as the
        // one-argument overload does, returns a detached view tree.
        return androidx.databinding.DataBindingUtil.inflate(inflater, app.cache.fusion.PreviewLayouts.preview_notify_dialog_fragment, root, attachToRoot);
    }

    public static SuccessDialogBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SuccessDialogBinding bind(android.view.View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
