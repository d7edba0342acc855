/*
 * Binds the tip-native ad card layout. The public constructor walks the view tree once with
 * mapBindings, using viewIdMap to put each known id into a fixed slot, and the private constructor
 * hands those views to AdCardBaseBinding. dirtyFlags tracks pending work, but with no bound
 * variables invalidateAll only marks it and executeBindings only clears it. inflate builds the
 * view and the binding together.
 */
package app.ui.card.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.shared.core.res.strings.R;

public class AdCardBinding extends AdCardBaseBinding {
    public static final SparseIntArray viewIdMap;
    public final ConstraintLayout rootLayout;
    /**
     * Read and written only under the lock on this.
     */
    public long dirtyFlags;

    public AdCardBinding(DataBindingComponent dataBindingComponent, View rootView) {
        // Five slots: index 0 holds the root layout and 1 to 4 hold the ids in viewIdMap, so a
        // size below 5 would not fit the highest index, 4.
        this(dataBindingComponent, rootView, ViewDataBinding.mapBindings(dataBindingComponent, rootView, 5, null, viewIdMap));
    }

    // Receives the views mapped once by the public constructor.
    private AdCardBinding(DataBindingComponent dataBindingComponent, View rootView, Object[] bindings) {
        super(dataBindingComponent, rootView, 0, (ImageView) bindings[4], (TextView) bindings[2], (ImageView) bindings[1], (TextView) bindings[3]);
        // -1L has every bit set, so hasPendingBindings reports true from the start until the first
        // executeBindings.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is only needed while mapping, so it is cleared and left free for the app.
        this.rootLayout.setTag(null);
        // Stores this binding under the library's dataBinding key so DataBindingUtil.getBinding on
        // the root view can return it later.
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewIdMap = new SparseIntArray();
        // Each value is the slot in the bindings array; the constructor reads slots 1 to 4 in the
        // order the base class expects.
        viewIdMap.put(R.id.ad_icon_iv, 1);
        viewIdMap.put(R.id.ad_desc_tv, 2);
        viewIdMap.put(R.id.ad_tx, 3);
        viewIdMap.put(R.id.ad_close_iv, 4);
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
        // Called outside the lock; requestRebind schedules executeBindings through the library.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no variables to push into views, so binding only clears the pending flag.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int i2) {
        // No observable fields are registered (the field count passed up is 0), so no change ever
        // asks for a rebind.
        return false;
    }

    /** The tip-native ad card (layout common_render_tip_native). */
    public static AdCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates with attachToRoot false so root only supplies layout params; the view is added
        // by hand below, so the binding always wraps the inflated layout and never root itself.
        View view = inflater.inflate(R.layout.common_render_tip_native, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // A null component means no custom DataBindingComponent is used.
        return new AdCardBinding(null, view);
    }
}
