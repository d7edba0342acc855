/*
 * Binds the scan dialog layout: the static table sends three view IDs to slots 1 to 3 of the array
 * that mapBindings fills, and slot 0 holds the root ConstraintLayout. The private constructor
 * casts those slots into the base class and its own fields. executeBindings sets no view
 * properties, so dirtyFlags only records whether a rebind is pending: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reports it.
 */
package app.core.ui.modules.scan.databinding;

import app.ui.databinding.ImageBindingBase;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.resource.ids.ResourceIds;

public class ScanBinding extends ImageBindingBase {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.scanRim, 1);
        sViewsWithIds.put(ResourceIds.scanIv, 2);
        sViewsWithIds.put(ResourceIds.scanTips, 3);
    }

    public final AppCompatImageView scanIv;
    public final AppCompatImageView scanRim;
    public final AppCompatTextView scanTips;
    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1 so the binding counts as pending until the first executeBindings; any nonzero
     * value means pending.
     */
    public long dirtyFlags = -1L;

    public ScanBinding(DataBindingComponent bindingComponent, View root) {
        // The array size of 4 covers root slot 0 plus the three mapped views, so any index in
        // sViewsWithIds must stay below 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ScanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (AppCompatImageView) bindings[2],
                (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[3]
        );
        this.scanIv = (AppCompatImageView) bindings[2];
        this.scanRim = (AppCompatImageView) bindings[1];
        this.scanTips = (AppCompatTextView) bindings[3];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root, so only the binding tag
        // set next stays on it.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, which is where DataBindingUtil.bind and getBinding
        // look before creating a new one.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Runs after the lock is released, so the scheduled executeBindings can take the same
        // lock.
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
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    public static ScanBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil builds the binding registered for this layout; the generic return casts
        // it to ScanBinding.
        return androidx.databinding.DataBindingUtil.inflate(inflater, app.resource.ids.MakepageLayoutIds.make_fragment_scan_dialog, root, attachToRoot);
    }
}
