/*
 * Binds the gallery_render_banner_native_small layout to typed fields without binding data. The
 * private constructor gets a six-slot array from mapBindings, passes slots 1 to 5 to
 * PreviewBaseBinding and keeps slot 0, the root, as rootLayout2. dirtyFlags, guarded by the
 * instance lock, is the only rebind state: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reports it. The static inflate and bind methods are the ways to obtain an
 * instance.
 */
package app.gallery.databinding;

import app.preview.binding.PreviewBaseBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ViewIds;

public class GalleryHeaderBinding extends PreviewBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.container_layout, 1);
        sViewsWithIds.put(ViewIds.gallery_close_iv, 2);
        sViewsWithIds.put(ViewIds.gallery_title_tv, 3);
        sViewsWithIds.put(ViewIds.gallery_desc_tv, 4);
        sViewsWithIds.put(ViewIds.gallery_logo_iv, 5);
    }

    // non-zero while a rebind is pending
    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout2;

    public GalleryHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private GalleryHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 1, 2, 4, 5, 3; each cast throws ClassCastException if its
        // slot holds another view class.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout2 = (ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        // Lets DataBindingUtil.bind or getBinding find this instance from the root view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last so rootLayout2 and the root tag are set before requestRebind runs.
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

    /**
     * Inflates gallery_render_banner_native_small through DataBindingUtil, which builds the
     * binding for that layout; when attachToRoot is false, root only supplies layout params and
     * the view is not added to it.
     */
    public static GalleryHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, app.resources.GalleryLayoutIds.gallery_render_banner_native_small, root, attachToRoot);
    }

    /**
     * With no parent, the root view's XML layout params are not applied and the view stays
     * unattached.
     */
    public static GalleryHeaderBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * For a view already inflated from this layout; returns the binding tagged on it or creates
     * one.
     */
    public static GalleryHeaderBinding bind(android.view.View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
