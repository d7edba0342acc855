/*
 * Concrete data binding for the tplist_fragment_fusion_guide layout: it resolves the player,
 * footer, toolbar, start button and loading spinner by id and passes them to SpinnerPlayerBinding,
 * which stores most of them under two names each. The root ConstraintLayout is kept here. Pending
 * work is tracked by one dirty flag that construction sets and executeBindings clears; no
 * observable fields are registered, so nothing else marks it dirty.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.datacache.ViewIds;

public class PlayerBinding extends SpinnerPlayerBinding  {

    /**
     * Slot numbers 1 to 5 cover the five child views; mapBindings is called with 6 so that slot 0
     * can hold the root.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags = -1L;
    static {
        viewIndexes.put(ViewIds.player_view, 1);
        viewIndexes.put(ViewIds.footer, 2);
        viewIndexes.put(ViewIds.tool_bar, 3);
        viewIndexes.put(ViewIds.start_now, 4);
        viewIndexes.put(ViewIds.loading, 5);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public PlayerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIndexes));
    }
    private PlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go out in SpinnerPlayerBinding's parameter order (footer 2, spinner 5, player 1,
        // start button 4, toolbar 3), not in slot order.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[5]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.mc.cpyr.amazing.common.widgets.CommonToolbar) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.baseAdapters.R.id.dataBinding, this);
        // The last step sets the flag and schedules a rebind, so hasPendingBindings returns true
        // until executeBindings has run.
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
    }

    public static PlayerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, app.ui.list.LayoutIds.tplist_fragment_fusion_guide, root, attachToRoot);
    }

    public static PlayerBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PlayerBinding bind(android.view.View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
