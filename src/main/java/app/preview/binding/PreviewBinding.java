/*
 * Binds the container, close, title, description and logo views of a preview layout, none of them
 * driven by variables. Views are gathered into 6 slots by id, cast in the superclass's parameter
 * order and passed up. The root is then tagged with this binding, and a first pass is scheduled.
 */
package app.preview.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.cache.fusion.ViewIds;

/**
 * <P>APP 预览页面 UI </P>
 */
public class PreviewBinding extends PreviewBaseBinding {
    /**
     * Slot 0 belongs to the tagged root, so the five ids take slots 1 to 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.container_layout, 1);
        sViewsWithIds.put(ViewIds.preview_close_iv, 2);
        sViewsWithIds.put(ViewIds.preview_title_tv, 3);
        sViewsWithIds.put(ViewIds.preview_desc_tv, 4);
        sViewsWithIds.put(ViewIds.preview_logo_iv, 5);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public PreviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private PreviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order: slot 4 (description) precedes slot 5 (logo), and
        // slot 3 (title) comes last.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (ImageView) bindings[2], (TextView) bindings[4], (ImageView) bindings[5], (TextView) bindings[3]);
        rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tag on the root layout and then setting the dataBinding tag lets
        // DataBindingUtil.bind find this instance later.
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Starts with all bindings dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings use to write the
            // flag.
            if (dirtyFlags != 0)
                return true;

            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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

    public static PreviewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, app.cache.fusion.PreviewLayouts.preview_render_banner_native_small, root, attachToRoot);
    }

    public static PreviewBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PreviewBinding bind(android.view.View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
