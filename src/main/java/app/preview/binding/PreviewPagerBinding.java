/*
 * Binds a page layout holding a ViewPager2, a toolbar and an ad container into the superclass
 * fields, with no variables to bind. The 4 collected slots are cast and passed up, and the root is
 * tagged with this binding. dirtyFlags tracks whether a pass is still pending.
 */
package app.preview.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.cache.fusion.ViewIds;

import com.mc.cpyr.amazing.common.widgets.CommonToolbar;

public class PreviewPagerBinding extends FrameToolbarPagerBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 3 follow slot 0, which mapBindings keeps for the tagged root.
        sViewsWithIds.put(ViewIds.viewPager2, 1);
        sViewsWithIds.put(ViewIds.previewToolbar, 2);
        sViewsWithIds.put(ViewIds.ad_container, 3);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public PreviewPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private PreviewPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in superclass order, the reverse of slot order: ad container (3), toolbar (2),
        // pager (1).
        super(bindingComponent, root, 0, (FrameLayout) bindings[3], (CommonToolbar) bindings[2], (ViewPager2) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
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
        // Scheduled after releasing the lock, with the flag already set to 1.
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
}
