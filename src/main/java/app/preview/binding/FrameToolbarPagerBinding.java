package app.preview.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.mc.cpyr.amazing.common.widgets.CommonToolbar;

/**
 * Holds the frame, toolbar and pager of one layout. References are final and set once by the
 * constructor.
 */
public abstract class FrameToolbarPagerBinding extends ViewDataBinding {
  public final FrameLayout frame;

  public final CommonToolbar toolbar;

  public final ViewPager2 viewPager;

  public FrameToolbarPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frame, CommonToolbar toolbar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }
}
