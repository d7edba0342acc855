/*
 * Concrete binding for a layout with a root ConstraintLayout and a Lottie animation view
 * registered under ViewIds.finger. The public constructor walks the root once with mapBindings
 * into a two-slot array, and the private constructor casts the slots, tags the root view with this
 * binding and schedules a first rebind. No variables or observables are bound, so executeBindings
 * only clears the dirty flags.
 */
package app.preview.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.cache.fusion.ViewIds;
import androidx.databinding.DataBindingComponent;

public class FingerprintBinding extends LottieAnimationBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.finger, 1);
  }

  public final ConstraintLayout rootLayout;

  public FingerprintBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private FingerprintBinding(Object bindingComponent, View root, Object[] bindings) {
    // Slot 1 is the animation view put in sViewsWithIds and slot 0 is read below as the root
    // layout.
    super(bindingComponent, root, 0
        , (LottieAnimationView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root view under androidx.databinding.library.R.id.dataBinding.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * The initializer runs right after super() returns; invalidateAll at the end of the constructor
   * then sets the flags to 0x1, so the all-ones value exists only during construction.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
