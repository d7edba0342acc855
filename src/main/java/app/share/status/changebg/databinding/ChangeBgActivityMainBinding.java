package app.share.status.changebg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.share.status.ChangeBgLayouts;

/**
 * Binding of change_bg_activity_main (the background feed (BgMainFragment: type tabs over a pager)). The root is at slot 0; the views are tagged binding_1..binding_3 in the order of the fields below; the included layouts' bindings follow in slots 4..4. The layout binds no variables.
 */
public class ChangeBgActivityMainBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;

    static {
        // Five slots: the root at 0, the three tagged views at 1..3 and the included error
        // layout's binding at 4.
        sIncludes = new IncludedLayouts(5);
        // The include sits inside the view at slot 3 (llNetError). mapBindings puts its binding at
        // slot 4, which is the index the cast below reads.
        sIncludes.setIncludes(3,
                new String[]{"change_bg_layout_network_error"},
                new int[]{4},
                new int[]{ChangeBgLayouts.change_bg_layout_network_error});
    }

    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    public final android.widget.FrameLayout llNetError;
    public final app.lib.camera.strings.bindings.ChangeBgLayoutNetworkErrorBinding layoutNetError;
    /**
     * Starts at -1, all bits set, until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    public ChangeBgActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        // The count 5 must cover slots 0..4, or the included binding would not fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, null));
    }

    private ChangeBgActivityMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tabLayout = (com.google.android.material.tabs.TabLayout) bindings[1];
        this.viewPager = (androidx.viewpager2.widget.ViewPager2) bindings[2];
        this.llNetError = (android.widget.FrameLayout) bindings[3];
        this.layoutNetError = (app.lib.camera.strings.bindings.ChangeBgLayoutNetworkErrorBinding) bindings[4];
        // Makes this binding the parent, so rebind requests from the included layout go through
        // this one.
        setContainedBinding(this.layoutNetError);
        ((View) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static ChangeBgActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, ChangeBgLayouts.change_bg_activity_main, root, attachToRoot);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Still pending while the included binding is dirty, even when this one is clean.
        if (layoutNetError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // The child is marked dirty before requestRebind, so the next pass rebinds both.
        layoutNetError.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // The included layout's bindings run inside this pass, after this binding's own flags are
        // cleared.
        executeBindingsOn(layoutNetError);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout uses the same lifecycle owner.
        layoutNetError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so no field change ever triggers a rebind.
        return false;
    }
}
