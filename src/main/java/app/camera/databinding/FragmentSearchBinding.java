/*
 * Abstract base for the search fragment binding. It holds the app bar, back button, container,
 * loading spinner, tab layout, title text and ViewPager2, plus two nested bindings, toolbarBinding
 * and contentBinding. DEFAULT_FLAGS is fixed at 0 in the static block.
 */
package app.camera.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentSearchBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final AppBarLayout appBar;
    public final ImageButton backButton;
    public final LinearLayout container;
    public final ImageTextBinding contentBinding;
    public final SpinKitView loadingView;
    public final HomeToolbarBinding toolbarBinding;
    public final TabLayout tabLayout;
    public final TextView titleText;
    public final ViewPager2 viewPager;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * The argument order differs from the field declaration order: container comes before
     * backButton and the two nested bindings come last, so subclasses must follow this list.
     */
    public FragmentSearchBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount, AppBarLayout appBar,
        LinearLayout container, ImageButton backButton,
        TextView titleText, SpinKitView loadingView, TabLayout tabLayout,
        ViewPager2 viewPager, HomeToolbarBinding toolbarBinding, ImageTextBinding contentBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.backButton = backButton;
        this.container = container;
        this.contentBinding = contentBinding;
        this.loadingView = loadingView;
        this.toolbarBinding = toolbarBinding;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }
}
