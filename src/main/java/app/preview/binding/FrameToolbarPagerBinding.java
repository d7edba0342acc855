package app.preview.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.mc.cpyr.amazing.common.widgets.CommonToolbar;

/**
 * Holds the ad container, toolbar and pager of one layout. References are final and set once by the
 * constructor.
 */
public abstract class FrameToolbarPagerBinding extends ViewDataBinding {
  public final FrameLayout adContainer;

  public final CommonToolbar toolbar;

  public final ViewPager2 viewPager2;

  public FrameToolbarPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, CommonToolbar toolbar, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.toolbar = toolbar;
    this.viewPager2 = viewPager2;
  }
}
