/*
 * Abstract data-binding holder for a tabbed pager screen with a toolbar, a TabLayout, a
 * ViewPager2, a help layout, a loading view and a ViewStubProxy for a load-error layout.
 */
package app.preview.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.mc.cpyr.amazing.common.widgets.CommonToolbar;

import androidx.databinding.ViewStubProxy;

public abstract class TabPagerLayoutBinding extends ViewDataBinding {
  public final LinearLayoutCompat helpLayout;

  public final View loading;

  public final ViewStubProxy stubTagLoadErr;

  public final TabLayout tabLayout;

  public final CommonToolbar toolbar;

  public final ViewPager2 viewpager;

  public TabPagerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat container, View divider, ViewStubProxy stubView, TabLayout tabLayout,
      ConstraintLayout root, CommonToolbar toolbar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    // Field names differ from parameter names: helpLayout takes container, loading takes divider
    // and stubTagLoadErr takes stubView, so callers must pass views in parameter order, not by
    // field name.
    this.helpLayout = container;
    this.loading = divider;
    this.stubTagLoadErr = stubView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewpager = viewPager;
  }
}
