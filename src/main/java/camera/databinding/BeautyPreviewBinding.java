/*
 * Binds the beauty preview layout. mapBindings fills a four-slot array from the view tree. The
 * private constructor keeps the root at slot 0 and casts slots 1 to 3 to a seek bar, a linear
 * layout and a recycler view for the base class. With no layout variables, the dirty flag only
 * records whether a rebind is pending, and executeBindings just clears it.
 */
package camera.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BeautyPreviewBinding extends camera.databinding.BeautyPreviewBindingBase  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers start at 1 because mapBindings keeps slot 0 for the root, so beauty_seek at
        // slot 1 becomes the first view argument to the base constructor.
        sViewsWithIds.put(camera.R.id.beauty_seek, 1);
        sViewsWithIds.put(camera.R.id.effect_ll, 2);
        sViewsWithIds.put(camera.R.id.preview_filter_list, 3);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BeautyPreviewBinding(DataBindingComponent bindingComponent, View root) {
        // The count 4 is the array size: the root plus the three mapped ids. An id missing from
        // the layout leaves its slot null, and the cast passes that null on.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private BeautyPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.SeekBar) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // initialize components
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tagging the root with this binding lets a later lookup on the same view return this
        // instance instead of building another.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
