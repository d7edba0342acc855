/*
 * Binds a list card layout with a card, video container, title and description into the fields of
 * CardBindingBase, with no variables bound. The 5 collected slots are cast and passed up, and the
 * inherited rootLayout is tagged. The binding then registers itself on the root view before its
 * first pass.
 */
package app.preview.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.cache.fusion.ViewIds;

public class VideoCardBinding extends CardBindingBase {
    /**
     * Slot 0 is the tagged root, so the four ids use slots 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.card, 1);
        sViewsWithIds.put(ViewIds.video_container, 2);
        sViewsWithIds.put(ViewIds.title, 3);
        sViewsWithIds.put(ViewIds.desc, 4);
    }

    public long dirtyFlags = -1L;

    public VideoCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private VideoCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In CardBindingBase, slot 3 (title) fills titleView and title, and slot 2
        // (video_container) fills contentFrame and videoContainer.
        super(bindingComponent, root, 0, (CardView) bindings[1], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (FrameLayout) bindings[2]);
        // rootLayout was assigned from slot 0 inside the super call.
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;

            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the lock; requestRebind then schedules executeBindings, which sets it back
            // to 0.
            dirtyFlags = 1;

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
            dirtyFlags = 0;

        }
    }

    public static VideoCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, app.cache.fusion.PreviewLayouts.preview_item_fusion_list_ad, root, attachToRoot);
    }

    public static VideoCardBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VideoCardBinding bind(android.view.View view) {
        // Returns the binding already tagged on the view, or builds one for it.
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
