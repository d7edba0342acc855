/*
 * Binds a CharSequence into the title view of a list-screen layout. setText sets bit 2 and
 * invalidateAll sets bit 4, and each requests a rebind. executeBindings clears the flags under the
 * lock and writes the text when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.fusion.ViewIds;

public class TextBindingImpl extends PppLayoutConsoleListBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  /**
   * Starts with every bit set, so the binding counts as pending until its first pass.
   */
  public long dirtyFlags = -1L;
  public final ConstraintLayout rootLayout;

  static {
    // Slots 2 to 4 match the casts in the private constructor; slot 0 is the root and slot 1 the
    // title view.
    viewIdMap.put(ViewIds.list, 2);
    viewIdMap.put(ViewIds.tables, 3);
    viewIdMap.put(ViewIds.table_flows, 4);
  }

  public TextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
  }


  private TextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, ((RecyclerView) bindings[2]), ((Flow) bindings[4]), ((ConstraintLayout) bindings[3]), ((TextView) bindings[1]));

    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleView.setTag(null);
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
      dirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }

    CharSequence text = this.text;
    // Mask 6 covers both bits, so a full invalidate also rewrites the text, and a null text is
    // passed on as it is. Example: setText("Hello") on a bound view leaves flags at 2, and 2 & 6
    // is non-zero.
    if ((dirtyFlags & 6L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, text);
    }
  }

  @Override
  public void setText(CharSequence text) {
    this.text = text;
    synchronized (this) {
      dirtyFlags |= 2;
    }
    // 11 is the variable id that setVariable routes to this method.
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (11 == variableId) {
      setText((CharSequence) variable);
      return true;
    }
    return false;
  }
}
