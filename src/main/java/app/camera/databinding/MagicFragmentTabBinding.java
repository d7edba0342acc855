/*
 * Binds a tab layout holding one recycler view under a ConstraintLayout root; there are no
 * variables. The constructor maps 2 views, passes the list in slot 1 to FenriZaHomeBaseBinding and
 * keeps slot 0 as rootLayout. invalidateAll schedules a pass that only clears the dirty flag. The
 * static inflate and bind helpers go through DataBindingUtil.
 */
package app.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.camera.magic.module.R;
import androidx.databinding.DataBindingComponent;

public class MagicFragmentTabBinding extends FenriZaHomeBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    static {
        // The list is the only view found by id; the root is slot 0.
        sViewsWithIds.put(R.id.magic_camera_home_recycle_view, 1);
    }

    public MagicFragmentTabBinding(DataBindingComponent bindingComponent, View root) {
        // 2 slots: the root and the list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // Takes the views mapped once from the layout.
    private MagicFragmentTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public static MagicFragmentTabBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates the magic_fragment_tab layout, attaching it to root only when attachToRoot is
        // true.
        return androidx.databinding.DataBindingUtil.inflate(inflater, app.magic.camera.res.LayoutIds.magic_fragment_tab, root, attachToRoot);
    }

    public static MagicFragmentTabBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    public static MagicFragmentTabBinding bind(android.view.View view) {
        // Returns the binding for an already inflated view, reusing one stored on its tag.
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
