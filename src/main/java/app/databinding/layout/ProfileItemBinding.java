/*
 * Binds a purchase item row: one mapBindings pass finds six views by id, they are passed to the
 * PurchaseBinding constructor, and the root ConstraintLayout is kept as rootLayout. Nothing is
 * bound by expression, so executeBindings only clears the pending-rebind flag.
 */
package app.databinding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resource.ids2.ResourceIds;

public class ProfileItemBinding extends PurchaseBinding  {

    /**
     * Slots 1 to 6 follow the ids; slot 0 is the root, giving the count of 7 used below.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(ResourceIds.item_bg, 1);
        viewIdMap.put(ResourceIds.item_title, 2);
        viewIdMap.put(ResourceIds.item_dw, 3);
        viewIdMap.put(ResourceIds.item_amount, 4);
        viewIdMap.put(ResourceIds.item_desc, 5);
        viewIdMap.put(ResourceIds.item_is_recommend_tv, 6);
    }

    // dirty flag
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public ProfileItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }
    private ProfileItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor: item_amount (slot 4) goes first and
        // item_title (slot 2) last; five are TextViews, so reordering must keep each slot with its
        // position.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
