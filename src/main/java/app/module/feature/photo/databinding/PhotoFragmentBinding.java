package app.module.feature.photo.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.fandroidnc.pbctsfun.R;

/**
 * Data binding of layout photo_fragment_photo: the phone photo list (PhotoFragment).
 */
public class PhotoFragmentBinding extends ViewDataBinding {

    /**
     * Slot 0 is the root, so the list view's id maps to slot 1.
     */
    private static final android.util.SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new android.util.SparseIntArray();
        viewIdToIndex.put(R.id.photo_list, 1);
    }

    public final android.widget.FrameLayout rootLayout;
    public final androidx.recyclerview.widget.RecyclerView photoList;
    /**
     * All bits set, so the binding is pending until the first executeBindings runs.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    public PhotoFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root and the photo list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdToIndex));
    }

    private PhotoFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.photoList = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        // Lets DataBindingUtil find this binding on the root rather than create a second one.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit only, since the layout binds no variables.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound here. Clearing the flags ends the pending state.
            dirtyFlags = 0;
        }
    }

    public static PhotoFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.photo_fragment_photo, root, attachToRoot);
    }

    public static PhotoFragmentBinding inflate(android.view.LayoutInflater inflater) {
        // Without a parent, the root's XML layout params are not applied.
        return inflate(inflater, null, false);
    }

    public static PhotoFragmentBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
