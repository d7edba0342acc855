package com.app.openlib.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.fandroidnc.pbctsfun.R;

/**
 * Binding of open_fragment_tab_container, a tab page that loads its content (TabContainerFragment):
 * the status-bar spacer, the loading view (progress and message) and the content frame.
 */
public class OpenFragmentTabContainerBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The constructor reads bindings by these indexes, so any edit here must be made there
        // too.
        sViewsWithIds.put(R.id.status_view, 1);
        sViewsWithIds.put(R.id.content_layout, 2);
        sViewsWithIds.put(R.id.loading_layout, 3);
        sViewsWithIds.put(R.id.loading_pb, 4);
        sViewsWithIds.put(R.id.loading_tv, 5);
    }

    public final View statusView;
    public final FrameLayout contentLayout;
    public final LinearLayout loadingLayout;
    public final ProgressBar loadingPb;
    public final TextView loadingTv;

    private long mDirtyFlags = -1L;

    public OpenFragmentTabContainerBinding(DataBindingComponent bindingComponent, View root) {
        // 6 slots hold the root at 0 plus the five views with ids at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private OpenFragmentTabContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.statusView = (View) bindings[1];
        this.contentLayout = (FrameLayout) bindings[2];
        this.loadingLayout = (LinearLayout) bindings[3];
        this.loadingPb = (ProgressBar) bindings[4];
        this.loadingTv = (TextView) bindings[5];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static OpenFragmentTabContainerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflated unattached so view is this layout's root, not the parent, while the parent
        // still supplies layout params. attachToRoot with a null root adds nothing.
        View view = inflater.inflate(R.layout.open_fragment_tab_container, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new OpenFragmentTabContainerBinding(null, view);
    }

    @Override
    public void invalidateAll() {
        // synchronized because requestRebind may be called from any thread, while executeBindings
        // clears the flags.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so no field change marks this binding dirty.
        return false;
    }
}
