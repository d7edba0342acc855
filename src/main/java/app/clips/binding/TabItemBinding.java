/*
 * Binds a tab item layout whose single button is found by id into slot 1 of a 2-slot array and
 * passed to ButtonOnlyBinding, with slot 0 kept as the root. No expressions are bound, so the
 * dirty flag only records that the rebind requested by the constructor's invalidateAll has not yet
 * run.
 */
package app.clips.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.res.ids.ResourceIds;
import androidx.databinding.DataBindingComponent;

public class TabItemBinding extends ButtonOnlyBinding {

  public static final SparseIntArray viewIndexMap;

  static {
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(ResourceIds.itemTabBtn, 1);
  }

  public long dirtyFlags = -1L;
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public TabItemBinding(final DataBindingComponent factory, final View root) {
    this(factory, root, ViewDataBinding.mapBindings(factory, root, 2, null, viewIndexMap));
  }

  private TabItemBinding(final DataBindingComponent factory, final View root, final Object[] viewBindings) {
    // Slot 1 must hold the AppCompatButton registered under itemTabBtn in the id map above.
    super(factory, root, 0, (AppCompatButton) viewBindings[1]);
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
      // Clearing to 0 is all the pass does, and hasPendingBindings then reports false until
      // invalidateAll sets the flag again.
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }
}
