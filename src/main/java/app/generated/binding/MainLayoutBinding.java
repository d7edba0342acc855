/*
 * Binds a layout whose root is a DrawerLayout to MainActivityBinding. Five ids are mapped into a
 * six-slot array, and each slot is cast to the base constructor's types. The root drawer fills
 * index 0 and has its tag cleared before the binding tags the view with itself. Without variables,
 * the dirty flag is set only by invalidateAll and cleared only by executeBindings.
 */
package app.generated.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.mc.cpyr.amazing.common.widgets.CommonToolbar;

import net.fandroidnc.pbctsfun.R;

public class MainLayoutBinding extends MainActivityBinding {

    // View ids mapped to their index in the bindings array
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Nonzero from the start, so hasPendingBindings reports true even before invalidateAll runs.
     */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.iel, 1);
        viewsWithIds.put(R.id.ie3, 2);
        viewsWithIds.put(R.id.s9_, 3);
        viewsWithIds.put(R.id.yt0, 4);
        viewsWithIds.put(R.id.bt1, 5);
    }

    public MainLayoutBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, viewsWithIds));
    }

    private MainLayoutBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        // No separate root field exists here. Index 0 is the DrawerLayout passed first, and the
        // ConstraintLayout mapped to index 1 is passed third.
        super(dataBindingComponent, view, 0, (DrawerLayout) mapBindings[0], (TabLayout) mapBindings[4], (ConstraintLayout) mapBindings[1], (ViewPager) mapBindings[2], (NavigationView) mapBindings[5], (CommonToolbar) mapBindings[3]);
        this.drawerLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
