/*
 * Holds the drawer, tab bar, pager, navigation view and toolbar of a layout as final fields, set
 * once by the constructor that subclasses call with views mapped from the inflated tree.
 */
package app.generated.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.mc.cpyr.amazing.common.widgets.CommonToolbar;

public abstract class MainActivityBinding extends ViewDataBinding {

    public final DrawerLayout drawerLayout;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public final NavigationView navigationView;
    public final CommonToolbar toolbar;

    /**
     * Every parameter type differs, so the compiler rejects a swapped pair of arguments.
     */
    public MainActivityBinding(Object obj, View view, int i, DrawerLayout drawerLayout, TabLayout tabLayout, ConstraintLayout constraintLayout, ViewPager viewPager, NavigationView navigationView, CommonToolbar toolbar) {
        super(obj, view, i);
        this.drawerLayout = drawerLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.navigationView = navigationView;
        this.toolbar = toolbar;
    }
}
