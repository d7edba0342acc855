/*
 * Concrete data binding for the bririnex_frag layout: it resolves the layout's views into an array
 * by id, hands them to RefreshListBinding, and tracks a pending rebind with one dirty flag.
 * Construction ends with invalidateAll, so a fresh binding reports pending work until
 * executeBindings clears the flag. The load-error view stub is bound lazily, and once it has been
 * inflated its inner binding runs whenever this one does.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import app.datacache.ViewIds;

public class BririnexFragBinding extends RefreshListBinding  {

    /**
     * Maps each view id to its slot in the array built by mapBindings; slot 0 is not listed here
     * and is cast to the ConstraintLayout container.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags = -1L;
    static {
        viewIndexes.put(ViewIds.loading, 1);
        viewIndexes.put(ViewIds.refresh_layout, 2);
        viewIndexes.put(ViewIds.list, 3);
        viewIndexes.put(ViewIds.to_top, 4);
        viewIndexes.put(ViewIds.stub_load_err, 5);
    }

    public BririnexFragBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 is one past the highest slot (5, the error stub), so every listed view fits
        // in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIndexes));
    }
    private BririnexFragBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , new ViewStubProxy((android.view.ViewStub) bindings[5])
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        this.containerLayout.setTag(null);
        // Links the stub proxy to this binding, so the layout it inflates later is bound with this
        // binding as its container.
        this.stubLoadErr.setContainingBinding(this);
        // Tagging the root lets DataBindingUtil.bind and getBinding return this instance for the
        // view instead of creating another.
        root.setTag(androidx.databinding.library.baseAdapters.R.id.dataBinding, this);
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
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // the layout inflated from the stub runs its bindings along with this one
        ViewDataBinding stubBinding = stubLoadErr.getBinding();
        // getBinding is null until the stub has been inflated, so before that only the flag is
        // cleared.
        if (stubBinding != null) {
            executeBindingsOn(stubBinding);
        }
    }

    public static BririnexFragBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, app.ui.list.LayoutIds.bririnex_frag, root, attachToRoot);
    }

    public static BririnexFragBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BririnexFragBinding bind(android.view.View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
