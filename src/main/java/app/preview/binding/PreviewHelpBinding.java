/*
 * Ties a LinearLayoutCompat-rooted layout to its toolbar, tab layout, ViewPager2, loading view, a
 * FrameLayout and a ViewStub for a load-error view. The stub is wrapped in a ViewStubProxy, so its
 * layout is inflated only on demand. Once inflated, its own binding is driven from this one:
 * executeBindings first clears this binding's flag and then runs the stub binding's pending work.
 */
package app.preview.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.core.ui.feature.preview.R;

public class PreviewHelpBinding extends TabPagerLayoutBinding {

    /**
     * Ids start at slot 2 because slot 0 is the root and slot 1 holds the FrameLayout, which has
     * no entry here; slots 0 to 8 give the array size of 9.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loading, 2);
        sViewsWithIds.put(R.id.tool_bar_layout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.help_layout, 5);
        sViewsWithIds.put(R.id.tab_layout, 6);
        sViewsWithIds.put(R.id.viewpager, 7);
        sViewsWithIds.put(R.id.stub_tag_load_err, 8);
    }
    // views
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    public final android.widget.FrameLayout frameRoot;

    public PreviewHelpBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private PreviewHelpBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ViewStub in slot 8 is wrapped before being passed up, so the superclass receives a
        // proxy rather than the raw stub; loading (slot 2) is passed as a plain View.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (android.view.View) bindings[2]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[8])
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.mc.cpyr.amazing.common.widgets.CommonToolbar) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // frameRoot has no id entry, so mapBindings must have placed it in slot 1 by other means;
        // its tag is cleared once mapped.
        this.frameRoot = (android.widget.FrameLayout) bindings[1];
        this.frameRoot.setTag(null);
        // this binding contains the one inflated from the stub
        stubTagLoadErr.setContainingBinding(this);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks this binding dirty and schedules a pass; the stub's binding is reached
                // only through executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // run the bindings of the stub's layout once it has been inflated
        ViewDataBinding stubBinding = stubTagLoadErr.getBinding();
        if (stubBinding != null) {
            // Runs the stub layout's pending bindings right away, so they happen in the same pass
            // as this one instead of waiting for their own frame.
            stubBinding.executePendingBindings();
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
