/*
 * Binds a guide layout whose views are found once, at construction. mapBindings fills a three-slot
 * view array from the root, and the private constructor passes the slots to LayoutBindingBase. A
 * dirty flag guarded by the instance lock tracks pending work. No fields are observed, so
 * invalidateAll marks the binding dirty and requests a rebind, and executeBindings only clears the
 * flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.datacache.ViewIds;

public class GuideBinding extends   LayoutBindingBase {

    /**
     * Maps a view id to its slot in the mapBindings array; slot 0 is left for the layout root.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(ViewIds.guideIv, 1);
        VIEWS_WITH_IDS.put(ViewIds.guide_txt, 2);
    }

    /**
     * Starts as -1 (all bits set), so hasPendingBindings is true from creation until the first
     * executeBindings sets it to 0.
     */
    public long mDirtyFlags = -1L;

    public GuideBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,    null,
        VIEWS_WITH_IDS));
    }

    // Bindings must be mapped before the super constructor runs.
    private GuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes to guideView, slot 2 to the image argument, and slot 0, the root, to
        // rootLayout; the order must match LayoutBindingBase's parameters.
        super(bindingComponent, root, 0
             
            , (View) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            );
        // Clears the tag mapBindings read to find this view, leaving View.setTag free for other
        // use.
        this.   rootLayout.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.bind and getBinding return this
        // instance for that view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object o, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
                mDirtyFlags = 0L;
        }
    }

    public static GuideBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Passing a parent with attachToRoot false gives the new root layout params from that
        // parent without adding the root to it.
        return androidx.databinding.DataBindingUtil.inflate(inflater, app.ui.list.LayoutIds.tplist_view_guide_tpl, root, attachToRoot);
    }

    public static GuideBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GuideBinding bind(android.view.View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
