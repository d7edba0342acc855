/*
 * Binds the phone-login layout. The public constructor finds six named views plus the root through
 * viewIdMap, passes them to PhoneLoginBaseBinding, keeps the root as rootLayout, tags the root
 * with this binding and marks it dirty. There are no bound variables, so dirtyFlags alone tracks
 * pending work; invalidateAll sets it and executeBindings clears it, both under this object's
 * lock.
 */
package app.databinding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resource.ids2.ResourceIds;

public class PhoneLoginBinding extends PhoneLoginBaseBinding  {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
                        viewIdMap.put(ResourceIds.mobile_bg, 1);
                                viewIdMap.put(ResourceIds.mobile, 2);
                                viewIdMap.put(ResourceIds.code_bg, 3);
                                viewIdMap.put(ResourceIds.code, 4);
                                viewIdMap.put(ResourceIds.get_code, 5);
                                viewIdMap.put(ResourceIds.next, 6);

    }    

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    // ==================================================================
    // ========================= constructors ===========================
    // ==================================================================

    public PhoneLoginBinding(DataBindingComponent bindingComponent, View root) {
        // The array size is 7: six mapped views in slots 1 to 6, plus the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    // bindings holds the views found by mapBindings, index 0 being the root layout
    private PhoneLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the superclass's parameters: 4 code, 3 code background, 5
        // get-code text, 2 mobile, 1 mobile background, 6 next.
        super(bindingComponent, root, 0, (EditText) bindings[4], (View) bindings[3], (TextView) bindings[5],
                (EditText) bindings[2], (View) bindings[1], (TextView) bindings[6]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so every id falls to the default and reports no change.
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
        // Setting the flag to 1 before requestRebind makes hasPendingBindings return true until
        // the scheduled executeBindings clears it.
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
