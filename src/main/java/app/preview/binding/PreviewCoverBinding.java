/*
 * Concrete binding for a cover layout. It maps a cover image to slot 1, a video mask to slot 2 and
 * the root FrameLayout to slot 0, then passes the two views on to AbstractPreviewCoverBinding. Its
 * dirty flag follows the same cycle as the other bindings: set by invalidateAll, cleared by
 * executeBindings and read by hasPendingBindings.
 */
package app.preview.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import app.cache.fusion.ViewIds;

public class PreviewCoverBinding extends AbstractPreviewCoverBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.cover, 1);
        sViewsWithIds.put(ViewIds.videoMask, 2);
    }

    public final FrameLayout rootLayout;
    /**
     * Begins nonzero, so a rebind is pending until executeBindings runs.
     */
    public long dirtyFlags = -1L;

    public PreviewCoverBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root plus cover and videoMask.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private PreviewCoverBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (AppCompatImageView) bindings[1],
                (View) bindings[2]
        );
        // Kept here rather than in the base class, which stores no views.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The root carries this binding so that later bind or getBinding calls reuse it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and asks for the first rebind.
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
