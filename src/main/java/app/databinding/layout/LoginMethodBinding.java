/*
 * Binds the login-method layout. The public constructor finds seven named views plus the root
 * through viewIdMap, passes them to ProfileVipBinding, keeps the root as rootLayout, tags the root
 * with this binding and marks it dirty. No variables are bound, so dirtyFlags is the only state.
 * invalidateAll sets it to 1 and schedules a rebind, executeBindings sets it to 0, and
 * hasPendingBindings reports whether it is nonzero.
 */
package app.databinding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resource.ids2.ResourceIds;

public class LoginMethodBinding extends ProfileVipBinding  {

    /**
     * Maps each resource id to its array slot; slot 0 is the root layout and is not in the map.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
                        viewIdMap.put(ResourceIds.wx_login_layout, 1);
                                viewIdMap.put(ResourceIds.wx_icon, 2);
                                viewIdMap.put(ResourceIds.wx_txt, 3);
                                viewIdMap.put(ResourceIds.phone_login_layout, 4);
                                viewIdMap.put(ResourceIds.purchase_layout, 5);
                                viewIdMap.put(ResourceIds.mark_last_time_wx, 6);
                                viewIdMap.put(ResourceIds.mark_last_time_phone, 7);

    }    

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    // ==================================================================
    // ========================= constructors ===========================
    // ==================================================================

    public LoginMethodBinding(DataBindingComponent bindingComponent, View root) {
        // The array size is 8: seven mapped views in slots 1 to 7, plus the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    // bindings holds the views found by mapBindings, index 0 being the root layout
    private LoginMethodBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order. Slots 7 and 6 are the two last-time
        // marks (phone, then wx), 4 and 5 are the phone and purchase layouts, 2 is the wx icon, 1
        // is the wx login layout and 3 is the wx text.
        super(bindingComponent, root, 0, (TextView) bindings[7], (TextView) bindings[6],
                (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[5], (ImageView) bindings[2],
                (ConstraintLayout) bindings[1], (TextView) bindings[3]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                    return false;
        }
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

    @Override
    public void executeBindings() {
        synchronized (this) {
          dirtyFlags = 0L;
        }
    }
}
