package startup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import startup.res.R;

/** Binding of open_fragment_update_dialog: the update picture and the close button. */
public class OpenFragmentUpdateDialogBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.infoImage, 1);
        sViewsWithIds.put(R.id.close, 2);
    }

    public final ImageView infoImage;

    public final ImageView close;

    private long mDirtyFlags = -1L;

    public OpenFragmentUpdateDialogBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the slot count: the root plus the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private OpenFragmentUpdateDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.infoImage = (ImageView) bindings[1];
        this.close = (ImageView) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One dirty bit. hasPendingBindings stays true until executeBindings clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so executing only clears the dirty flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
