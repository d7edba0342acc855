package app.modules.main.clips.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.clips.binding.ButtonBaseBinding;

/**
 * Binding of clips_view_empty: the retry button (found by its binding tag) of the clips lists'
 * empty view. It binds no variables.
 */
public class EmptyViewBinding extends ButtonBaseBinding {

    /**
     * All bits set, so the binding stays pending until the first executeBindings.
     */
    public long dirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public EmptyViewBinding(final DataBindingComponent factory, final View root) {
        // Two slots and no id map. Slot 1, the retry button, is found by its binding tag rather
        // than by id.
        this(factory, root, ViewDataBinding.mapBindings(factory, root, 2, null, null));
    }

    private EmptyViewBinding(final DataBindingComponent factory, final View root, final Object[] viewBindings) {
        // The button reaches ButtonBaseBinding as actionButton. The cast fails at construction if
        // the layout changes the view's type.
        super(factory, root, 0, (AppCompatButton) viewBindings[1], null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) viewBindings[0];
        this.rootLayout.setTag(null);
        // Clears the button's binding tag once it has been mapped, as with the root.
        this.actionButton.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit only, since no variables are bound.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are used, so no change ever requests a rebind.
        return false;
    }
}
