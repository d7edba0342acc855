/*
 * Holds a TabLayout and a ViewPager for a data binding subclass. Each is stored in two final
 * fields set from one constructor argument, so either name gives the same view.
 */
package app.clips.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {

  public static final int UNSET = 0;

  public final TabLayout tabLayout;
  public final TabLayout consoleTabLyt;

  public final ViewPager viewPager;
  public final ViewPager consoleVp;

  public TabPagerBinding(final Object component, final View root, final int index,
    final TabLayout tabLayout, final ViewPager viewPager) {
    super(component, root, index);
    this.tabLayout = tabLayout;
    this.consoleTabLyt = tabLayout;
    this.viewPager = viewPager;
    this.consoleVp = viewPager;
  }
}
