/*
 * Binds a page layout holding an app bar, a toolbar, image buttons and views, a RecyclerView, tabs
 * with a ViewPager2, a stub inflated on demand, and loading views. The public constructor maps 25
 * view slots from the root, and the private one casts each slot into MainPageBinding's constructor
 * and wires the stub. A dirty flag under the instance lock records whether executeBindings must
 * still run. executeBindings clears the flag, then flushes the stub's own binding once it exists.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView;
import com.tz.gg.pipe.view.AutoInsetView;

import app.datacache.ViewIds;

public class HomeFragmentBinding extends   MainPageBinding {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        // Slots 2 to 24 come from view ids, and slot 0 is the root. Slot 1, the frame container,
        // is not in this map, so mapBindings fills it from that view's binding tag, which the
        // constructor clears afterwards.
        VIEWS_WITH_IDS.put(ViewIds.loading, 2);
        VIEWS_WITH_IDS.put(ViewIds.app_bar, 3);
        VIEWS_WITH_IDS.put(ViewIds.app_bar_container, 4);
        VIEWS_WITH_IDS.put(ViewIds.fit_inset, 5);
        VIEWS_WITH_IDS.put(ViewIds.video_toolbar, 6);
        VIEWS_WITH_IDS.put(ViewIds.search_container, 7);
        VIEWS_WITH_IDS.put(ViewIds.video_vip, 8);
        VIEWS_WITH_IDS.put(ViewIds.search_layout, 9);
        VIEWS_WITH_IDS.put(ViewIds.marquee, 10);
        VIEWS_WITH_IDS.put(ViewIds.search_layout_mask, 11);
        VIEWS_WITH_IDS.put(ViewIds.video_hb, 12);
        VIEWS_WITH_IDS.put(ViewIds.clip_layout, 13);
        VIEWS_WITH_IDS.put(ViewIds.face_changing, 14);
        VIEWS_WITH_IDS.put(ViewIds.emoji_layout, 15);
        VIEWS_WITH_IDS.put(ViewIds.topic_title, 16);
        VIEWS_WITH_IDS.put(ViewIds.tv_more, 17);
        VIEWS_WITH_IDS.put(ViewIds.iv_more, 18);
        VIEWS_WITH_IDS.put(ViewIds.rv_topic, 19);
        VIEWS_WITH_IDS.put(ViewIds.tab_layout, 20);
        VIEWS_WITH_IDS.put(ViewIds.viewpager, 21);
        VIEWS_WITH_IDS.put(ViewIds.stub_tag_load_err, 22);
        VIEWS_WITH_IDS.put(ViewIds.to_top, 23);
        VIEWS_WITH_IDS.put(ViewIds.merge_loading, 24);
    }

    /**
     * -1 marks every bit dirty, so the binding reports pending work from construction until
     * executeBindings first runs.
     */
    public long mDirtyFlags = -1L;
    public final CoordinatorLayout rootLayout;

    public HomeFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array size, one past the highest slot index of 24, so adding a view with a new
        // slot means raising it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25,   null,
        VIEWS_WITH_IDS));
    }

    // Bindings must be mapped before the super constructor runs.
    private HomeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow MainPageBinding's parameter order, not slot order, so slot 13 goes
        // third and slot 1 seventh. Each cast must match the view type in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (AppBarLayout)   bindings[3]
                , (ConstraintLayout)   bindings[4]
                , (AppCompatImageButton)   bindings[13]
                , (AppCompatImageButton)   bindings[15]
                , (LottieAnimationView)   bindings[14]
                , (AutoInsetView)   bindings[5]
                , (FrameLayout)   bindings[1]
                , (AppCompatImageView)   bindings[18]
                , (View)   bindings[2]
                , (MarqueeView)   bindings[10]
                , (SpinKitView)   bindings[24]
                , (RecyclerView)   bindings[19]
                , (ConstraintLayout)   bindings[7]
                , (LinearLayout)   bindings[9]
                , (View)   bindings[11]
                         
            , new ViewStubProxy((ViewStub)   bindings[22])
                
                , (TabLayout)   bindings[20]
                , (AppCompatImageView)   bindings[23]
                , (AppCompatTextView)   bindings[16]
                , (AppCompatTextView)   bindings[17]
                , (AppCompatImageView)   bindings[12]
                , (Toolbar)   bindings[6]
                , (AppCompatImageView)   bindings[8]
                , (ViewPager2)   bindings[21]
            );
        // Clears the tag mapBindings used to find the frame container, leaving View.setTag free;
        // the root gets the same treatment below.
        this.   frameContainer.setTag(null);
        // The root in slot 0 is kept as a CoordinatorLayout in this class's own field.
        this.   rootLayout = (CoordinatorLayout) bindings[0];
        this. rootLayout.setTag(null);
        // Linking the stub proxy to this binding lets the layout it inflates later be bound under
        // this one, so getBinding can return that binding.
        this.   stubTagLoadErr.setContainingBinding(this);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and schedules executeBindings for a later frame instead of
        // running it now.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the same lock that invalidateAll and executeBindings write it
        // under, so a value set on another thread is seen.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object o, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag before the stub flush means an invalidateAll arriving during that
        // flush still leaves a pending rebind.
        synchronized (this) {
                mDirtyFlags = 0L;
        }
        // Run the pending bindings of the inflated stub layout, if any.
        if (this.stubTagLoadErr.getBinding() != null) {
            (this.stubTagLoadErr.getBinding()).executePendingBindings();
        }
    }

    public static HomeFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate returns the binding for this layout id, typed by the caller's
        // assignment.
        return androidx.databinding.DataBindingUtil.inflate(inflater, app.ui.list.LayoutIds.tplist_page_frag, root, attachToRoot);
    }

    public static HomeFragmentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HomeFragmentBinding bind(android.view.View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
