/*
 * Binds a layout with a close button, an inset view, a PlayerView, a RecyclerView list and two
 * text views into the superclass fields, with no variables bound. Views are gathered into 7 slots
 * and cast to their widget types, then passed up. The root is then tagged so DataBindingUtil can
 * return this binding.
 */
package app.preview.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.fusion.ViewIds;

import com.google.android.exoplayer2.ui.PlayerView;
import com.tz.gg.pipe.view.AutoInsetView;

public class SubscribeBinding extends PlayerListBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.inset, 1);
        sViewsWithIds.put(ViewIds.player_view, 2);
        sViewsWithIds.put(ViewIds.close, 3);
        sViewsWithIds.put(ViewIds.service, 4);
        sViewsWithIds.put(ViewIds.product_list, 5);
        sViewsWithIds.put(ViewIds.subscribe_now, 6);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public SubscribeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 is the root slot plus the six mapped ids; any id not found in the layout leaves its
        // slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private SubscribeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass: close (3), inset (1), player (2), list (5), service (4),
        // subscribe_now (6).
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[3], (AutoInsetView) bindings[1], (PlayerView) bindings[2], (RecyclerView) bindings[5], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[6]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;

            return false;
        }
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
        // The binding observes no fields, so this always reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // A pass clears the flag and updates no view.
            dirtyFlags = 0;

        }
    }
}
