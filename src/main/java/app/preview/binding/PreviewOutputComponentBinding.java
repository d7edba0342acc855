/*
 * Ties a ConstraintLayout-rooted playback control to its play button, two time labels and seek
 * bar. It has no static inflate or bind helpers, so instances come only from the constructor. The
 * static id table places each child into a slot for mapBindings. invalidateAll and executeBindings
 * raise and clear the flag that hasPendingBindings reads, under the object lock.
 */
package app.preview.binding;

import android.view.View;

import app.core.ui.feature.preview.R;

public class PreviewOutputComponentBinding extends AbstractPreviewSeekBinding  {

    /**
     * Four ids in slots 1 to 4 plus the root in slot 0 make the array size 5.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.play_btn, 1);
        sViewsWithIds.put(R.id.progress_time, 2);
        sViewsWithIds.put(R.id.progress_time_total, 3);
        sViewsWithIds.put(R.id.seekbar, 4);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PreviewOutputComponentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private PreviewOutputComponentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the superclass order matches slot order: play_btn (1), progress_time (2),
        // progress_time_total (3), seekbar (4).
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.mc.cpyr.amazing.module_preview.view.widgets.PreviewSeekBar) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag now that it sits in slot 0.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so DataBindingUtil can find it from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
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
                // Replaces whatever value was there with 1 and requests a rebind once the lock is
                // released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since no expressions are bound.
            mDirtyFlags = 0;
        }
    }
    /**
     * No observables are tracked, so false is returned for every field id.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
