package app.camera.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.fandroidnc.pbctsfun.R;

/**
 * Binding of magic_fragment_main: the magic camera home (FenriZaFragment): the app bar holding the
 * scrolling header (magic_fragment_main_scroll_part, fenriZaInc) and the tabs, the tab pages, the
 * floating red-packet button (magic_camera_red_count_time, fenriZaRedCount), the go-top button and
 * the loading indicator with its tip.
 */
public class MagicFragmentMainBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each index here is the slot in bindings that the constructor reads; a new view needs a
        // new index and a larger count in the mapBindings call.
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.ll_include, 2);
        sViewsWithIds.put(R.id.fenriZaInc, 3);
        sViewsWithIds.put(R.id.magic_camera_home_tab, 4);
        sViewsWithIds.put(R.id.magic_camera_home_view_pager, 5);
        sViewsWithIds.put(R.id.fenriZaRedCount, 6);
        sViewsWithIds.put(R.id.magic_camera_home_go_top, 7);
        sViewsWithIds.put(R.id.magic_camera_home_loading, 8);
        sViewsWithIds.put(R.id.magic_camera_home_load_tip, 9);
    }

    public final AppBarLayout appBar;
    public final LinearLayout llInclude;
    public final FenriZaBinding fenriZaInc;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final FenriZaRedBinding fenriZaRedCount;
    /** The go-top button. */
    public final ImageView backButton;
    public final ProgressBar fenriZaHomeLoading;
    public final TextView fenriZaHomeLoadTip;

    private long mDirtyFlags = -1L;

    public MagicFragmentMainBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: 0 is the root, 1 to 9 follow sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private MagicFragmentMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.appBar = (AppBarLayout) bindings[1];
        this.llInclude = (LinearLayout) bindings[2];
        // An included layout gets its own binding, built on the view at slot 3.
        this.fenriZaInc = new FenriZaBinding(bindingComponent, (View) bindings[3]);
        // The field names differ from the ids: magic_camera_home_tab becomes tabLayout and
        // magic_camera_home_view_pager becomes viewPager.
        this.tabLayout = (TabLayout) bindings[4];
        this.viewPager = (ViewPager2) bindings[5];
        // The red-packet button's included layout, also wrapped in its own binding.
        this.fenriZaRedCount = new FenriZaRedBinding(bindingComponent, (View) bindings[6]);
        this.backButton = (ImageView) bindings[7];
        this.fenriZaHomeLoading = (ProgressBar) bindings[8];
        this.fenriZaHomeLoadTip = (TextView) bindings[9];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static MagicFragmentMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot is false so the inflated view, not the parent, is returned; the view is
        // added by hand afterwards when asked.
        View view = inflater.inflate(R.layout.magic_fragment_main, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new MagicFragmentMainBinding(null, view);
    }

    public static MagicFragmentMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MagicFragmentMainBinding bind(View view) {
        return new MagicFragmentMainBinding(null, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Schedules executeBindings, which here only clears mDirtyFlags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports only this binding's own flag; the included bindings are not consulted.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to bind: the layout declares no variables.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
