/*
 * Binds the agreement dialog layout. The public constructor finds six named views plus the root
 * through viewIdMap, hands them to AgreementBaseBinding, tags the root with this binding and marks
 * it dirty. The layout has no bound variables, so the dirty flag is the only state. invalidateAll
 * sets it, executeBindings clears it and hasPendingBindings reports it, each under the object's
 * own lock.
 */
package app.databinding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resource.ids2.ResourceIds;

public class AgreementDialogBinding extends AgreementBaseBinding  {

    /**
     * Maps each view resource id to its slot in the array that mapBindings returns; slots start at
     * 1 because slot 0 is kept for the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
                        viewIdMap.put(ResourceIds.close, 1);
                                viewIdMap.put(ResourceIds.title, 2);
                                viewIdMap.put(ResourceIds.sub_title, 3);
                                viewIdMap.put(ResourceIds.container_layout, 4);
                                viewIdMap.put(ResourceIds.checkbox, 5);
                                viewIdMap.put(ResourceIds.agreement, 6);

    }    

    public final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, so the binding counts as pending; the constructor then sets it to
     * 1 through invalidateAll.
     */
    public long dirtyFlags = -1L;

    // ==================================================================
    // ========================= constructors ===========================
    // ==================================================================

    public AgreementDialogBinding(DataBindingComponent bindingComponent, View root) {
        // The array size is 7: six mapped views in slots 1 to 6, plus the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    // bindings holds the views found by mapBindings, index 0 being the root layout
    private AgreementDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not in slot order: 6 agreement, 5
        // checkbox, 1 close, 4 container, 3 sub title, 2 title.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[6], (ImageView) bindings[5],
                (ImageView) bindings[1], (FrameLayout) bindings[4], (ImageView) bindings[3], (ImageView) bindings[2]);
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
