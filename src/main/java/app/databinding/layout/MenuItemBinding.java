/*
 * Binds a menu row: one mapBindings pass finds its image and two text views by id, they go to the
 * CloseDialogBinding constructor, and the root is tagged so the binding can be found from it. No
 * expressions are bound, so the dirty flag only records a pending rebind.
 */
package app.databinding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resource.ids2.ResourceIds;

public class MenuItemBinding extends CloseDialogBinding  {

    /**
     * Slot 0 belongs to the root LinearLayout, so the ids take slots 1 to 3 and mapBindings is
     * asked for 4 slots.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(ResourceIds.menuIv, 1);
        viewIdMap.put(ResourceIds.menu_desc, 2);
        viewIdMap.put(ResourceIds.menu_desc_sub, 3);
    }

    // dirty flag
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;

    public MenuItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }
    private MenuItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // menu_desc (slot 2) and menu_desc_sub (slot 3) go before menuIv (slot 1), following the
        // parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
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
