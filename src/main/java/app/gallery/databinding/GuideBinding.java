package app.gallery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ViewIds;

public class GuideBinding extends GuideBindingBase  {

    /**
     * Maps view ids to slots in the bindings array. Slot 0 is the root, kept as rootLayout, and
     * ViewIds.guideIv sits in slot 1.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.guideIv, 1);
    }

    // non-zero while a rebind is pending
    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public GuideBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 2 covers slots 0 and 1, the highest slot read below. Adding an id needs a
        // larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private GuideBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the plain tag only. The binding is stored under the separate dataBinding key
        // next, so these two calls don't overwrite each other.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last so rootLayout and the root tag are set before requestRebind runs.
        invalidateAll();
    }

    // marks everything dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only zero means clean, so both the initial -1 and this 1 read as pending.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // reports whether bindings are still pending
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // nothing to bind; only clears the dirty flags
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    // no observable fields to react to
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
