/*
 * Binds one ConsoleItem into a console row: a numbered label built from the item's position and
 * title, plus the item's subtitle. setItem sets bit 1 and invalidateAll sets bit 2.
 * executeBindings clears them under the lock and, when either bit is set, writes both texts; if
 * the item is null, both views are cleared. The label is cached in the item's tag field, so it is
 * built once per item as long as the tag stays non-empty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.cache.fusion.ViewIds;
import app.props.console.AbsConsoleFragment.ConsoleItem;

public class TitleBindingImpl extends PppItemConsoleBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long dirtyFlags = -1L;
  public final ConstraintLayout rootLayout;

  static {
    // content_flow goes to slot 3; slots 0 to 2 are the root and the two text views cast in the
    // private constructor.
    viewIdMap.put(ViewIds.content_flow, 3);
  }

  public TitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }

  private TitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (Flow) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);

    this.titleView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.subtitleView.setTag(null);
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
      dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    ConsoleItem mitem = item;
    CharSequence subtitle = null;
    // Mask 3 covers a new item (bit 1) and a full pass (bit 2).
    long changed = dirtyFlags & 3L;
    String tag;
    if (changed != 0L && mitem != null) {
      subtitle = mitem.subtitle;
      String currentTag = mitem.tag;
      // Build the numbered label once and keep it on the item.
      if (currentTag == null || currentTag.length() == 0) {
        // Position is zero-based, so position 0 with title Speed gives "1. Speed:". A later change
        // to the position or the title leaves the stored tag as it is.
        mitem.tag = new StringBuilder().append(mitem.position + 1).append(". ").append(mitem.title).append(':').toString();
      }
      tag = mitem.tag;
    } else {
      tag = null;
    }
    if (changed != 0L) {
      // titleView shows the item's subtitle and subtitleView shows the numbered label.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(titleView, subtitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleView, tag);
    }
  }

  @Override
  public void setItem(ConsoleItem consoleItem) {
    this.item = consoleItem;
    synchronized (this) {
      dirtyFlags |= 1;
    }
    // 5 is the variable id that setVariable routes to this method.
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (5 == variableId) {
      setItem((ConsoleItem) variable);
      return true;
    }
    return false;
  }
}
