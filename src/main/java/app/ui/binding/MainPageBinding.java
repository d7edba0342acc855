package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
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

/**
 * Holds the main page's views for subclasses. Every field is final and set once here, so a view
 * cannot be swapped after construction.
 */
public abstract class MainPageBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppBarLayout appBar;
    public final ConstraintLayout contentLayout;
    public final AppCompatImageButton backButton;
    public final AppCompatImageButton menuButton;
    public final LottieAnimationView lottieView;
    public final FrameLayout frameContainer;
    public final AppCompatImageView logoImage;
    public final View divider;
    public final MarqueeView marqueeView;
    public final RecyclerView recyclerView;
    public final View emptyView;
    public final ViewStubProxy loadingStub;
    public final TabLayout tabLayout;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatImageView closeImage;
    public final Toolbar toolbar;
    public final AppCompatImageView avatarImage;
    public final ViewPager2 viewPager;

    static {
        // Assigned in a static block, so this is not a compile-time constant and its value is read
        // at run time rather than inlined into callers.
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameters are positional and must match the caller's order exactly. Several share a type
     * (ConstraintLayout, AppCompatImageView, AppCompatTextView), so a swap still compiles but
     * wires the wrong view.
     */
    public MainPageBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar,
        ConstraintLayout contentLayout, AppCompatImageButton backButton,
        AppCompatImageButton menuButton, LottieAnimationView lottieView,
        AutoInsetView autoInsetView, FrameLayout frameContainer, AppCompatImageView logoImage,
        View divider, MarqueeView marqueeView, SpinKitView spinKitView, RecyclerView recyclerView,
        ConstraintLayout constraintLayout, LinearLayout linearLayout, View emptyView,
        ViewStubProxy loadingStub, TabLayout tabLayout, AppCompatImageView iconImage,
        AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatImageView closeImage,
        Toolbar toolbar, AppCompatImageView avatarImage, ViewPager2 viewPager) {
        // autoInsetView, spinKitView, constraintLayout and linearLayout are accepted here but
        // never stored, so they cannot be reached through this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.backButton = backButton;
        this.menuButton = menuButton;
        this.lottieView = lottieView;
        this.frameContainer = frameContainer;
        this.logoImage = logoImage;
        this.divider = divider;
        this.marqueeView = marqueeView;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.loadingStub = loadingStub;
        this.tabLayout = tabLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.closeImage = closeImage;
        this.toolbar = toolbar;
        this.avatarImage = avatarImage;
        this.viewPager = viewPager;
    }
}
