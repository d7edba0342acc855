package app.startup.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resource.ids2.ResourceIds;

/**
 * The binding of the page header (layout open_include_header) that container pages include: its
 * toolbar. It binds no variables.
 */
public class AdView extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The toolbar takes slot 1 of the mapped views. Slot 0 is left for the root, so the array
        // below has 2 slots.
        sViewsWithIds.put(ResourceIds.header_toolbar, 1);
    }

    @NonNull
    public final Toolbar headerToolbar;
    /**
     * Starts with every bit set, until invalidateAll in the constructor narrows it to the single
     * flag.
     */
    private long dirtyFlags = -1L;

    public AdView(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private AdView(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        headerToolbar = (Toolbar) bindings[1];
        root.setTag(null);
        // Stores this binding on the root under the dataBinding tag, so a later bind or lookup on
        // the root finds it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because the layout binds no variables.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so clearing the flags only ends the pending state.
            dirtyFlags = 0L;
        }
    }
}
