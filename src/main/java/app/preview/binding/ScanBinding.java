/*
 * Ties a ConstraintLayout root to a scan rim image, a scan image and a tips text, and records that
 * a binding pass is owed. mapBindings fills slots from the static id table, and the constructor
 * hands them to the superclass in its parameter order. Static helpers inflate the layout
 * referenced by PreviewLayouts.preview_fragment_scan_dialog or bind an existing view. The flag
 * raised by invalidateAll stays set until executeBindings clears it.
 */
package app.preview.binding;

import android.view.View;

import app.core.ui.feature.preview.R;

public class ScanBinding extends PreviewImageBindingBase  {

    /**
     * scanRim, scanIv and scanTips take slots 1 to 3; adding the root in slot 0 gives the size 4
     * below.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scanRim, 1);
        sViewsWithIds.put(R.id.scanIv, 2);
        sViewsWithIds.put(R.id.scanTips, 3);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ScanBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ScanBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order differs from slot numbers: scanIv (slot 2) goes first, then scanRim (slot 1), then
        // scanTips (slot 3).
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after it has been mapped into slot 0.
        this.mboundView0.setTag(null);
        // Registers this binding on the root so bind(view) returns it rather than building a new
        // one.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the lock that guards its writes in invalidateAll and
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so the pass only zeroes the flag.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public static ScanBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout params and the caller must add the
        // returned view itself.
        return androidx.databinding.DataBindingUtil.inflate(inflater, app.cache.fusion.PreviewLayouts.preview_fragment_scan_dialog, root, attachToRoot);
    }

    public static ScanBinding inflate(android.view.LayoutInflater inflater) {
        // A null parent yields a detached view with no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    public static ScanBinding bind(android.view.View view) {
        // Reuses a binding already tagged on view, or has DataBindingUtil create one.
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
