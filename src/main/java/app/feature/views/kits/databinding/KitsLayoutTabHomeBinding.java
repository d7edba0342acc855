package app.feature.views.kits.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of kits__layout_tab_home, the tab kit's home container; code reads no view of it.
 */
public class KitsLayoutTabHomeBinding extends ViewDataBinding {

    private long dirtyFlags = -1L;

    public KitsLayoutTabHomeBinding(DataBindingComponent bindingComponent, View root) {
        // No local fields: this layout observes nothing.
        super(bindingComponent, root, 0);
        root.setTag(null);
        // Ties this binding to the root view, so the binding can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to set. A pass only clears the pending flag.
            dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
