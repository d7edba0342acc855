/*
 * Concrete binding for the check-box-and-list layout, which has no bound variables. It maps view
 * ids to slots in the array that mapBindings fills and hands those views to its base. It also
 * keeps the dirty-flag bookkeeping that the binding framework calls on. executeBindings only
 * clears the flags, because nothing has to be pushed into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.fusion.ViewIds;

public class CheckBindingImpl extends NqdtLayoutConsoleBinding {
  /**
   * Slot numbers match the casts in the private constructor: 1 is the list, 2 the linear layout
   * and 3 the check box, with slot 0 for the root.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  /**
   * Starts with every bit set, so hasPendingBindings reports true until the first executeBindings.
   */
  public long dirtyFlags = -1L;
  public final ConstraintLayout rootLayout;

  static {
    viewIdMap.put(ViewIds.recv, 1);
    viewIdMap.put(ViewIds.linearLayout, 2);
    viewIdMap.put(ViewIds.checkbox, 3);
  }

  public CheckBindingImpl(
       androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }

  private CheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, ((CheckBox) bindings[3]),  ((LinearLayout) bindings[2]),  ((RecyclerView) bindings[1]));
    this.rootLayout = (ConstraintLayout) bindings[0];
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
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }
}
