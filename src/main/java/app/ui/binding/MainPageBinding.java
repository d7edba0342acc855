/*
 * Declares an abstract base for a page binding that keeps typed references to the views of a
 * screen with an app bar, toolbar, tabs, lists, a pager and a loading stub. A subclass supplies
 * the views through the constructor, which forwards the binding component, root and local field
 * count to ViewDataBinding and copies the views into final fields. Most views are stored under two
 * field names at once, so code using either name reaches the same object. No binding logic lives
 * here; executeBindings and the handling of dirty flags are left to subclasses.
 */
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

public abstract class MainPageBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * Apart from appBar, frameContainer and tabLayout, the fields below come in pairs that name
     * one view twice, for example contentLayout and appBarContainer, or recyclerView and rvTopic.
     */
    public final AppBarLayout appBar;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout appBarContainer;
    public final AppCompatImageButton backButton;
    public final AppCompatImageButton clipLayout;
    public final AppCompatImageButton menuButton;
    public final AppCompatImageButton emojiLayout;
    public final LottieAnimationView lottieView;
    public final LottieAnimationView faceChanging;
    public final FrameLayout frameContainer;
    public final AppCompatImageView logoImage;
    public final AppCompatImageView ivMore;
    public final View divider;
    public final View loading;
    public final MarqueeView marqueeView;
    public final MarqueeView marquee;
    public final RecyclerView recyclerView;
    public final RecyclerView rvTopic;
    public final View emptyView;
    public final View searchLayoutMask;
    /**
     * Held as a ViewStubProxy, so the stubbed layout is reached through the proxy and may not be
     * inflated yet; stubTagLoadErr is the same proxy.
     */
    public final ViewStubProxy loadingStub;
    public final ViewStubProxy stubTagLoadErr;
    public final TabLayout tabLayout;
    public final AppCompatImageView iconImage;
    public final AppCompatImageView toTop;
    public final AppCompatTextView titleText;
    public final AppCompatTextView topicTitle;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView tvMore;
    public final AppCompatImageView closeImage;
    public final AppCompatImageView videoHb;
    public final Toolbar toolbar;
    public final Toolbar videoToolbar;
    public final AppCompatImageView avatarImage;
    public final AppCompatImageView videoVip;
    public final ViewPager2 viewPager;
    public final ViewPager2 viewpager;

    static {
        // DEFAULT_VALUE is set only here, once, when the class is initialized.
        DEFAULT_VALUE = 0;
    }

    /**
     * Arguments are taken in this fixed order, and each stored one is assigned as given, so a null
     * argument leaves both of its aliased fields null.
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
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        // Both names are final and set from the same argument, so the pair can never point at
        // different views.
        this.appBarContainer = contentLayout;
        this.backButton = backButton;
        this.clipLayout = backButton;
        this.menuButton = menuButton;
        this.emojiLayout = menuButton;
        this.lottieView = lottieView;
        this.faceChanging = lottieView;
        this.frameContainer = frameContainer;
        this.logoImage = logoImage;
        this.ivMore = logoImage;
        this.divider = divider;
        this.loading = divider;
        this.marqueeView = marqueeView;
        this.marquee = marqueeView;
        this.recyclerView = recyclerView;
        this.rvTopic = recyclerView;
        this.emptyView = emptyView;
        this.searchLayoutMask = emptyView;
        this.loadingStub = loadingStub;
        this.stubTagLoadErr = loadingStub;
        this.tabLayout = tabLayout;
        this.iconImage = iconImage;
        this.toTop = iconImage;
        this.titleText = titleText;
        this.topicTitle = titleText;
        this.subtitleText = subtitleText;
        this.tvMore = subtitleText;
        this.closeImage = closeImage;
        this.videoHb = closeImage;
        this.toolbar = toolbar;
        this.videoToolbar = toolbar;
        this.avatarImage = avatarImage;
        this.videoVip = avatarImage;
        // viewPager and viewpager differ only in letter case, yet they refer to the same
        // ViewPager2.
        this.viewPager = viewPager;
        this.viewpager = viewPager;
    }
}
