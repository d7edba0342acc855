/*
 * Concrete data binding for the template layout: a ConstraintLayout root with a template list and
 * an empty-state view found by id, handed to EmptyListBinding. No expression is bound. After the
 * constructor registers the binding on its root and calls invalidateAll, each executeBindings pass
 * just clears dirtyFlags.
 */
package app.clips.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cc.bb.module_clips.view.widgets.ClipsEmptyView;

import app.res.ids.ResourceIds;
import androidx.databinding.DataBindingComponent;

public class TemplateListBinding extends EmptyListBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.templateList, 1);
        sViewsWithIds.put(ResourceIds.emptyView, 2);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public TemplateListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, templateList at 1 and emptyView at 2, matching
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // The views are looked up once and shared by the super call and the root assignment.
    private TemplateListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The empty view goes first although it sits in slot 2, because EmptyListBinding takes the
        // empty view before the list.
        super(bindingComponent, root, 0,
                (ClipsEmptyView) bindings[2],
                (RecyclerView) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // dirtyFlags starts at -1 and invalidateAll sets it to 1, so this reports true from
            // construction until executeBindings resets it to 0.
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
            this.dirtyFlags = 0;
        }
    }

    public static TemplateListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, app.modules.main.clips.LayoutIds.clips_fragment_template, root, attachToRoot);
    }

    public static TemplateListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Binds to a view already inflated from this layout rather than inflating a new one.
     */
    public static TemplateListBinding bind(android.view.View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
