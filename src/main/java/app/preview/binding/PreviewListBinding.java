/*
 * Concrete binding for the list layout. It maps a camera icon, a description and a RecyclerView to
 * slots 1 to 3 and passes the root LinearLayoutCompat from slot 0 as containerLayout. Unlike the
 * other bindings here, it declares no rootLayout field of its own. dirtyFlags follows the usual
 * pending-rebind cycle of invalidateAll, then executeBindings, read by hasPendingBindings.
 */
package app.preview.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.fusion.ViewIds;

public class PreviewListBinding extends AbstractPreviewListBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.camera, 1);
        sViewsWithIds.put(ViewIds.desc, 2);
        sViewsWithIds.put(ViewIds.list, 3);
    }

    /**
     * At -1 before construction, 1 after invalidateAll and 0 after executeBindings; anything
     * nonzero counts as pending.
     */
    public long dirtyFlags = -1L;

    public PreviewListBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots: root slot 0 plus camera, desc and list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private PreviewListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes containerLayout, so the base class field doubles as the root
        // reference.
        super(
                bindingComponent,
                root,
                0,
                (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[2],
                (RecyclerView) bindings[3],
                (LinearLayoutCompat) bindings[0]
        );
        // containerLayout is the root here, so this clears the tag that mapBindings used to find
        // it.
        this.containerLayout.setTag(null);
        // Binds this instance to the root view for later lookup through DataBindingUtil.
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
        // Scheduled outside the lock so that executeBindings can acquire it.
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
        return false;
    }
}
