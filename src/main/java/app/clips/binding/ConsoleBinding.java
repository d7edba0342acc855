/*
 * Binds the clips console layout. Its tab strip and pager are looked up by id into a 3-slot array
 * and handed to TabPagerBinding, and slot 0 is kept as the root layout. No expressions are bound,
 * so after the constructor's invalidateAll the only work a rebind does is clear the dirty flag
 * back to 0.
 */
package app.clips.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.res.ids.ResourceIds;
import com.google.android.material.tabs.TabLayout;
import androidx.databinding.DataBindingComponent;

public class ConsoleBinding extends TabPagerBinding {

  public static final SparseIntArray viewIndexMap;

  static {
    viewIndexMap = new SparseIntArray();
    // Slot numbers must match the casts in the private constructor: 1 is cast to ViewPager, 2 to
    // TabLayout, and 0 is reserved for the root.
    viewIndexMap.put(ResourceIds.consoleVp, 1);
    viewIndexMap.put(ResourceIds.consoleTabLyt, 2);
  }

  public long dirtyFlags = -1L;
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ConsoleBinding(final DataBindingComponent factory, final View root) {
    this(factory, root, ViewDataBinding.mapBindings(factory, root, 3, null, viewIndexMap));
  }

  private ConsoleBinding(final DataBindingComponent factory, final View root, final Object[] viewBindings) {
    // Argument order follows TabPagerBinding's constructor, with the tab layout before the pager.
    super(factory, root, 0, (TabLayout) viewBindings[2], (ViewPager) viewBindings[1]);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) viewBindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // Returning false means no observable change ever triggers a rebind for this binding.
    return false;
  }

    public static ConsoleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, app.modules.main.clips.LayoutIds.clips_fragment_console, root, attachToRoot);
    }

    public static ConsoleBinding inflate(android.view.LayoutInflater inflater) {
        // Passes a null parent and no attach, so the caller must add the returned root view to a
        // container itself.
        return inflate(inflater, null, false);
    }

    public static ConsoleBinding bind(android.view.View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
