/*
 * Binds the item-select layout. The public constructor finds two image views and the root through
 * viewIdMap, passes them to IconPairBaseBinding, tags the root with this binding and marks it
 * dirty. With no bound variables, dirtyFlags is the only state; invalidateAll sets it and
 * executeBindings clears it, both under this object's lock.
 */
package app.databinding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resource.ids2.ResourceIds;

public class ItemSelectBinding extends IconPairBaseBinding  {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    
    static {
                                viewIdMap.put(ResourceIds.itemIv, 1);
                                viewIdMap.put(ResourceIds.item_sel_iv, 2);
    }    

    public long dirtyFlags = -1L;


    public ItemSelectBinding(DataBindingComponent bindingComponent, View root) {
        // The array size is 3: itemIv in slot 1, item_sel_iv in slot 2 and the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    // bindings holds the views found by mapBindings, index 0 being the root layout
    private ItemSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2],
                (ConstraintLayout) bindings[0]);
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Nothing is observed, so a field change never triggers a rebind.
     */
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions are bound, so running the bindings only clears the pending flag.
        // hasPendingBindings then returns false until invalidateAll sets the flag to 1 again.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
