/*
 * Builds the concrete binding for emoji_fragment_arr, mapping the inflated tree into eight slots
 * and casting them into the parent's fields. Slot 7 holds the ViewStub, which is wrapped in a
 * ViewStubProxy that knows this binding contains it. Binding state is a single dirty flag that
 * invalidateAll sets and executeBindings clears, and executeBindings also forwards the pass to the
 * stub's binding.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.amazing.common.widgets.CommonToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.emoji.main.ui.ViewIds;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;

public class RefreshListStubBindingImpl extends RefreshListStubBinding {
    /**
     * Uses the same slots as the refresh-list binding, plus slot 7 for the stub_load_err stub.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(ViewIds.loading, 2);
        viewIdMap.put(ViewIds.emoji_title, 3);
        viewIdMap.put(ViewIds.refresh_layout, 4);
        viewIdMap.put(ViewIds.list, 5);
        viewIdMap.put(ViewIds.to_top, 6);
        viewIdMap.put(ViewIds.stub_load_err, 7);

    }
    @NonNull
    public final LinearLayout rootLayout;
    public long pendingFlags = -1;

    public RefreshListStubBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, because 7 is the highest index in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    // bindings[0] is the root view, bindings[1] the tagged constraint layout, the rest follow viewIdMap
    private RefreshListStubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CommonToolbar) bindings[3]
            , (RecyclerView) bindings[5]
            , (View) bindings[2]
            , (SmartRefreshLayout) bindings[4]
            , (ConstraintLayout) bindings[1]
            , new ViewStubProxy((ViewStub) bindings[7])
            , (AppCompatImageView) bindings[6]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.constraintLayout.setTag(null);
        // When the stub inflates, the proxy uses its containing binding to create the child
        // binding with the same binding component.
        this.stubProxy.setContainingBinding(this);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last, after every field is set, because it schedules a rebind that runs
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty; executeBindings resets the flag to 0.
            pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object o, int i) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
                pendingFlags = 0;
        }
        // the stub's binding only exists once the stub has been inflated
        ViewDataBinding loadErrorBinding = this.stubProxy.getBinding();
        if (loadErrorBinding != null) {
            // Runs the inflated layout's pending bindings in the same pass as this one instead of
            // waiting for that binding's own scheduled rebind.
            ViewDataBinding.executeBindingsOn(loadErrorBinding);
        }
    }
}
