package app.gallery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import app.resources.ViewIds;

public class PictureVideoBinding extends PictureVideoBindingBase  {

    /**
     * Four ids take slots 1 to 4. Slot 0 is the root layout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.picture_layout, 1);
        sViewsWithIds.put(ViewIds.picture, 2);
        sViewsWithIds.put(ViewIds.video_layout, 3);
        sViewsWithIds.put(ViewIds.video, 4);
    }

    // non-zero while a rebind is pending
    public long dirtyFlags = -1L;

    public PictureVideoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 5 covers slots 0 to 4. Adding an id needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private PictureVideoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows PictureVideoBindingBase's parameters, not the slot numbers: picture
        // text (2), picture layout (1), root (0), video text (4), video layout (3).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            );
        // rootLayout comes from slot 0 and is assigned by the super constructor, so it is usable
        // only after that call.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last so every view field and the root tag are set before requestRebind runs.
        invalidateAll();
    }

    // marks everything dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
