/*
 * Binds the choice card layout: one mapBindings pass finds its views by id, the constructor passes
 * them to ChooseCardBaseBinding, and the binding registers itself on the root view. There are no
 * binding expressions, so the dirty flag only records whether a rebind was requested, and
 * executeBindings just clears it.
 */
package app.databinding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resource.ids2.ResourceIds;

public class ChooseCardBinding extends ChooseCardBaseBinding  {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for the
     * root layout, so ids start at 1 and the highest slot, 8, gives the array size of 9 passed
     * below.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(ResourceIds.close, 1);
        viewIdMap.put(ResourceIds.banner_wrapper, 2);
        viewIdMap.put(ResourceIds.title, 3);
        viewIdMap.put(ResourceIds.sub_title, 4);
        viewIdMap.put(ResourceIds.choose_1, 5);
        viewIdMap.put(ResourceIds.choose_1_tag, 6);
        viewIdMap.put(ResourceIds.choose_2, 7);
        viewIdMap.put(ResourceIds.choose_2_tag, 8);
    }

    // dirty flag
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public ChooseCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }
    private ChooseCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the base constructor: banner_wrapper is slot 2 and goes
        // first, close is slot 1 and goes sixth, title is slot 3 and goes last.
        super(bindingComponent, root, 0
            , (CardView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Storing this binding under the library's dataBinding tag lets DataBindingUtil find it
        // from the root view instead of creating another.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the dirty bit and schedules the first pass; hasPendingBindings stays true until
        // executeBindings runs.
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
