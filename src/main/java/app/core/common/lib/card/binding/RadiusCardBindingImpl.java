/*
 * Data binding class for a card layout with a root ConstraintLayout and six child views. A static
 * id-to-slot map lets mapBindings fill a seven-slot array, whose entries the constructor casts and
 * hands to the superclass. dirtyFlags tracks pending work: invalidateAll marks it and requests a
 * rebind, and executeBindings clears it, since the layout has no variables to bind.
 */
package app.core.common.lib.card.binding;

import app.ui.card.binding.RadiusCardBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.amazing.common.widgets.RadiusCardView;

import app.datacache.ViewIds;

public class RadiusCardBindingImpl extends RadiusCardBinding {

    public static final SparseIntArray viewIndexMap;

    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(ViewIds.container_wrapper, 1);
        viewIndexMap.put(ViewIds.media, 2);
        viewIndexMap.put(ViewIds.title, 3);
        viewIndexMap.put(ViewIds.desc, 4);
        viewIndexMap.put(ViewIds.more, 5);
        viewIndexMap.put(ViewIds.logo, 6);
    }

    public RadiusCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 7 covers slot 0 for the root plus the six mapped ids at slots 1 through 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7,
                null, viewIndexMap));
    }

    private RadiusCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RadiusCardView) bindings[1], (TextView) bindings[4],
                (AppCompatImageView) bindings[6], (FrameLayout) bindings[2], (TextView) bindings[5],
                (TextView) bindings[3]);
        dirtyFlags = -1L;
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        
        // Tagging the root with this binding under the dataBinding id lets the binding be found
        // again from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, because the constructor ends
            // with invalidateAll.
            if (dirtyFlags != 0L) return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never asks for a rebind.
        return false;
    }
}
