/*
 * Binds the toolbar layout: the public constructor maps the six ids plus the root into a
 * seven-slot array, and the private one passes the views to ToolbarBaseBinding in the order it
 * expects. There are no bound variables, so dirtyFlags starts pending, is set to 1 by
 * invalidateAll, and is cleared by executeBindings.
 */
package app.ui.card.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tz.gg.pipe.view.AutoInsetView;

import app.shared.core.res.strings.R;

public class ToolbarBinding extends ToolbarBaseBinding {
    public static final SparseIntArray viewIdMap;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    public ToolbarBinding(DataBindingComponent dataBindingComponent, View rootView) {
        // Seven slots: the root at 0 and inset, toolbar, back, title, done and iv_right at 1 to 6.
        this(dataBindingComponent, rootView, ViewDataBinding.mapBindings(dataBindingComponent, rootView, 7, null, viewIdMap));
    }

    // Receives the views mapped once by the public constructor.
    private ToolbarBinding(DataBindingComponent dataBindingComponent, View rootView, Object[] bindings) {
        // Slots go in as back (3), done (5), inset (1), iv_right (6), title (4) and toolbar (2),
        // matching the base class's argument order.
        super(dataBindingComponent, rootView, 0, (AppCompatImageButton) bindings[3], (AppCompatTextView) bindings[5], (AutoInsetView) bindings[1], (ImageView) bindings[6], (AppCompatTextView) bindings[4], (RelativeLayout) bindings[2]);
        // Every bit set, so hasPendingBindings is true until the first executeBindings.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding return this binding for the root view.
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.inset, 1);
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.back, 3);
        viewIdMap.put(R.id.title, 4);
        viewIdMap.put(R.id.done, 5);
        viewIdMap.put(R.id.iv_right, 6);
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
        // Called outside the lock; it schedules executeBindings.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no variables to push into views, so only the pending flag is cleared.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int i2) {
        // No observable fields are registered, so no change triggers a rebind.
        return false;
    }
}
