/*
 * Builds the concrete binding for the refresh-list layout. The public constructor has
 * ViewDataBinding.mapBindings walk the inflated tree into a seven-slot array, and the private
 * constructor casts each slot into the parent's view fields. The class declares no variables, so
 * binding only tracks a dirty flag: invalidateAll sets it and schedules a rebind, and
 * executeBindings clears it.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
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

public class RefreshListBindingImpl extends RefreshListBinding {
    /**
     * Maps each view ID to its slot in the array that mapBindings fills; slots 0 and 1 are absent
     * because those views are found by tag, not by ID.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(ViewIds.loading, 2);
        viewIdMap.put(ViewIds.emoji_title, 3);
        viewIdMap.put(ViewIds.refresh_layout, 4);
        viewIdMap.put(ViewIds.list, 5);
        viewIdMap.put(ViewIds.to_top, 6);

    }
    @NonNull
    public final LinearLayout rootLayout;
    public long pendingFlags = -1;

    public RefreshListBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 covers indexes 0 to 6, and 6 is the highest index in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    // bindings[0] is the root view, bindings[1] the tagged constraint layout, the rest follow viewIdMap
    private RefreshListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CommonToolbar) bindings[3]
            , (RecyclerView) bindings[5]
            , (View) bindings[2]
            , (SmartRefreshLayout) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (AppCompatImageView) bindings[6]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // These views are only tagged so mapBindings can locate them, so their tags are reset to
        // null once the references are held.
        this.rootLayout.setTag(null);
        this.constraintLayout.setTag(null);
        // Registers this binding on the root under the data binding tag ID, which is where
        // DataBindingUtil.getBinding looks for it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps reads and writes of pendingFlags consistent when invalidation and binding
        // run on different threads.
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report true. The field starts at -1, is
            // set to 1 here, and only executeBindings clears it.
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
        // With localFieldCount 0, no observable objects are registered, so a change notification
        // never marks anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }
}
