/*
 * Concrete data binding for the multi-tab layout, whose root is a RelativeLayout. It looks up a
 * tab view, a list and an empty-state view by id and feeds them to EmptyRecyclerListBinding. No
 * expression is bound, so executeBindings only resets dirtyFlags. The three-argument inflate is
 * the only static entry point.
 */
package app.clips.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.cc.bb.module_clips.view.widgets.ClipsEmptyView;

import app.res.ids.ResourceIds;
import androidx.databinding.DataBindingComponent;

public class MultiTabListBinding extends EmptyRecyclerListBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.multiTabLayout, 1);
        sViewsWithIds.put(ResourceIds.multiList, 2);
        sViewsWithIds.put(ResourceIds.emptyView, 3);
    }

    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public long dirtyFlags = -1L;

    public MultiTabListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 plus the three ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // The views are looked up once and shared by the super call and the root assignment.
    private MultiTabListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (emptyView) becomes emptyView, slot 2 (multiList) becomes firstList and slot 1
        // (multiTabLayout) becomes secondList. The view with the multiTabLayout id must therefore
        // be a RecyclerView for the cast to succeed.
        super(bindingComponent, root, 0, (ClipsEmptyView) bindings[3]
                , (RecyclerView) bindings[2]
                , (RecyclerView) bindings[1]);

        rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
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
            dirtyFlags = 1;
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
            // Taking the lock keeps this reset ordered with invalidateAll, so a flag set during a
            // pass is not lost silently.
            this.dirtyFlags = 0;
        }
    }

    public static MultiTabListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, app.modules.main.clips.LayoutIds.clips_fragment_multi, root, attachToRoot);
    }
}
