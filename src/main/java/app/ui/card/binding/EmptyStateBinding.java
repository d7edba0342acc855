/*
 * Binds the empty-state layout with its icon, message and button. The public constructor maps the
 * three ids plus the root into a four-slot array, and the private one passes the views to
 * ActionBarBaseBinding. There are no bound variables, so dirtyFlags just moves from pending to
 * clear when the library runs executeBindings.
 */
package app.ui.card.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.shared.core.res.strings.R;

public class EmptyStateBinding extends ActionBarBaseBinding {
    public static final SparseIntArray viewIdMap;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    public EmptyStateBinding(DataBindingComponent dataBindingComponent, View rootView) {
        // Four slots: the root at 0 and emptyIv, emptyContent and emptyBtn at 1 to 3.
        this(dataBindingComponent, rootView, ViewDataBinding.mapBindings(dataBindingComponent, rootView, 4, null, viewIdMap));
    }

    // Receives the views mapped once by the public constructor.
    private EmptyStateBinding(DataBindingComponent dataBindingComponent, View rootView, Object[] bindings) {
        // Slot 3 (emptyBtn) fills both cancelButton and emptyBtn, slot 2 (emptyContent) fills
        // titleView and emptyContent, and slot 1 (emptyIv) fills iconView and emptyIv.
        super(dataBindingComponent, rootView, 0, (AppCompatButton) bindings[3], (AppCompatTextView) bindings[2], (AppCompatImageView) bindings[1]);
        // All bits set, so the binding counts as pending until it is first executed.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.emptyIv, 1);
        viewIdMap.put(R.id.emptyContent, 2);
        viewIdMap.put(R.id.emptyBtn, 3);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Outside the lock so the scheduling call does not hold this monitor.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int i2) {
        // There are no observable fields, so a change notice never triggers a rebind.
        return false;
    }
}
