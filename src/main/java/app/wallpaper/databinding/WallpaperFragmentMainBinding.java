package app.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import app.wallpaper.databinding.WallpaperLayoutNetworkErrorBinding;
import com.google.android.material.tabs.TabLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.fandroidnc.pbctsfun.R;

/**
 * Binding of wallpaper_fragment_main: the wallpaper feed (WallpaperFragment): tabs, pages, loading and the network error.
 */
public class WallpaperFragmentMainBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root. Slot 6 is the root
     * of the included network-error layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.wallpaper_tab, 1);
        sViewsWithIds.put(R.id.wallpaper_view_pager, 2);
        sViewsWithIds.put(R.id.wallpaper_loading, 3);
        sViewsWithIds.put(R.id.wallpaper_loading_tip, 4);
        sViewsWithIds.put(R.id.ll_net_error, 5);
        sViewsWithIds.put(R.id.layout_net_error, 6);
    }

    public final TabLayout wallpaperTab;
    public final ViewPager2 wallpaperViewPager;
    public final ProgressBar wallpaperLoading;
    public final TextView wallpaperLoadingTip;
    public final FrameLayout llNetError;
    public final WallpaperLayoutNetworkErrorBinding layoutNetError;

    private long mDirtyFlags = -1L;

    public WallpaperFragmentMainBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is the root plus six views. It must stay above the highest slot, so a new view needs
        // both a new entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private WallpaperFragmentMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.wallpaperTab = (TabLayout) bindings[1];
        this.wallpaperViewPager = (ViewPager2) bindings[2];
        this.wallpaperLoading = (ProgressBar) bindings[3];
        this.wallpaperLoadingTip = (TextView) bindings[4];
        this.llNetError = (FrameLayout) bindings[5];
        // The included layout gets its own binding over slot 6's view, with the same binding
        // component as this one.
        this.layoutNetError = new WallpaperLayoutNetworkErrorBinding(bindingComponent, (View) bindings[6]);
        ((View) bindings[0]).setTag(null);
        // Stores the binding on the root, after its layout tag was cleared above.
        setRootTag(root);
        // Marks the binding dirty so the first pass runs executeBindings.
        invalidateAll();
    }

    public static WallpaperFragmentMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Not attached during inflate, so the parent's layout params apply. It is added by hand
        // only with a non-null root.
        View view = inflater.inflate(R.layout.wallpaper_fragment_main, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new WallpaperFragmentMainBinding(null, view);
    }

    public static WallpaperFragmentMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WallpaperFragmentMainBinding bind(View view) {
        return new WallpaperFragmentMainBinding(null, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are read and written only under this lock.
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
            // This layout has no binding expressions, so a rebind only clears the flags; the
            // included binding keeps its own flags.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no field change ever asks for a rebind.
        return false;
    }
}
