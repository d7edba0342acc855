/*
 * Binds an item layout's views into the fields of PreviewBindingBase, with no bound variables. The
 * public constructor gathers 8 slots by id, and the private one casts and forwards them. The
 * inherited rootLayout is then tagged and registered so DataBindingUtil can return this binding
 * for the root view.
 */
package app.preview.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.cache.fusion.ViewIds;

public class DownloadBinding extends PreviewBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.container_layout, 1);
        sViewsWithIds.put(ViewIds.footer, 2);
        sViewsWithIds.put(ViewIds.logo_iv, 3);
        sViewsWithIds.put(ViewIds.title, 4);
        sViewsWithIds.put(ViewIds.sub_title, 5);
        sViewsWithIds.put(ViewIds.desc, 6);
        sViewsWithIds.put(ViewIds.download, 7);
    }

    /**
     * -1 widens to a long with every bit set; any nonzero value reports pending bindings.
     */
    public long dirtyFlags = -1;

    public DownloadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private DownloadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass stores views by its own parameter order: for example slot 6 (desc) lands
        // in titleView and desc, slot 7 (download) in descView and download, and slot 4 (title) in
        // both subtitleView and title.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7], (View) bindings[2], (AppCompatImageView) bindings[3], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4]);
        // rootLayout here is the inherited field, already set from slot 0 by the super call above.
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
            dirtyFlags = 1;

        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is tracked.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound from variables, so a pass only marks the binding clean.
            dirtyFlags = 0;

        }
    }

    public static DownloadBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, app.cache.fusion.PreviewLayouts.preview_ad_render_item_native, root, attachToRoot);
    }

    public static DownloadBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DownloadBinding bind(android.view.View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
