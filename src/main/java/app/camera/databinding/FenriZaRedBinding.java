/*
 * Holds the image and text of a small layout under a ConstraintLayout root; there are no
 * variables. The constructor maps three views (slot 0 the root, 1 the image, 2 the text) and
 * passes them to ImageTextBinding. That base keeps the image and the root. invalidateAll schedules
 * a pass whose executeBindings only clears the dirty flag.
 */
package app.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.camera.magic.module.R;
import androidx.databinding.DataBindingComponent;

public class FenriZaRedBinding extends ImageTextBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.magic_camera_red_img, 1);
        sViewsWithIds.put(R.id.magic_camera_red_text, 2);
    }

    public FenriZaRedBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root plus the image and text ids in the map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Takes the views mapped once from the layout.
    private FenriZaRedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[2]);
        // this.root is the base's ConstraintLayout field from slot 0, while the next line's root
        // is the constructor parameter; both refer to the root from the mapping.
        this.root.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit suffices because no variable or field is tracked.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, after which hasPendingBindings reports false.
            this.mDirtyFlags = 0;
        }
    }
}
