/*
 * Concrete binding for the playback control layout. Four view IDs map to slots 1 to 4, and the
 * root ConstraintLayout takes slot 0. The private constructor hands the play button, both time
 * labels and the seek bar to AbstractPreviewControlBinding in that order. dirtyFlags records only
 * whether a rebind is pending, because executeBindings sets no view properties.
 */
package app.preview.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.cache.fusion.ViewIds;

import com.mc.cpyr.amazing.module_preview.view.widgets.PreviewSeekBar;

public class PreviewControlBinding extends AbstractPreviewControlBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.play_btn, 1);
        sViewsWithIds.put(ViewIds.progress_time, 2);
        sViewsWithIds.put(ViewIds.progress_time_total, 3);
        sViewsWithIds.put(ViewIds.seekbar, 4);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Nonzero means pending. It is -1 before construction finishes and 1 after invalidateAll.
     */
    public long dirtyFlags = -1L;

    public PreviewControlBinding(DataBindingComponent bindingComponent, View root) {
        // 5 slots: root slot 0 plus the four mapped views, so no index in sViewsWithIds may exceed
        // 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private PreviewControlBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3],
                (PreviewSeekBar) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the mapping tag from the root now that it has been read.
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding or bind find this instance from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The first invalidateAll schedules the initial executeBindings, which brings dirtyFlags
        // to 0.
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
        // Requested after the lock is released, so the later executeBindings can take the lock.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag, because no expressions write to the views.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
