/*
 * Binds the loading panel layout with its progress bar, progress text and tips text. The public
 * constructor maps the three ids plus the root into a four-slot array, and the private one passes
 * the views to LoadingBaseBinding. With no bound variables, dirtyFlags only goes from pending to
 * clear.
 */
package app.ui.card.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.shared.core.res.strings.R;

public class LoadingPanelBinding extends LoadingBaseBinding {
    public static final SparseIntArray viewIdMap;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    public LoadingPanelBinding(DataBindingComponent dataBindingComponent, View rootView) {
        // Four slots: the root at 0, then loadingProgress, loadingProgressTv and loadingTips at 1
        // to 3.
        this(dataBindingComponent, rootView, ViewDataBinding.mapBindings(dataBindingComponent, rootView, 4, null, viewIdMap));
    }

    // Receives the views mapped once by the public constructor.
    private LoadingPanelBinding(DataBindingComponent dataBindingComponent, View rootView, Object[] bindings) {
        // Slot 1 becomes the progress bar, slot 2 the progress text and slot 3 the tips text, the
        // order LoadingBaseBinding expects.
        super(dataBindingComponent, rootView, 0, (ProgressBar) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]);
        // -1L marks everything pending until the first executeBindings.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flag to 1 and schedules the first binding pass.
        invalidateAll();
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.loadingProgress, 1);
        viewIdMap.put(R.id.loadingProgressTv, 2);
        viewIdMap.put(R.id.loadingTips, 3);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // requestRebind runs after the lock is released.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int i2) {
        // There are no observable fields, so this never asks for a rebind.
        return false;
    }
}
