/*
 * Concrete binding for a share dialog layout with a root ConstraintLayout, a share text, two share
 * buttons and a cancel text. The public constructor maps the root's view tree into a five-slot
 * array keyed by sViewsWithIds; the private one casts the slots, passes them to ShareBaseBinding,
 * tags the root with this binding and requests a first rebind. No variables are bound, so
 * executeBindings only resets the dirty flags.
 */
package app.preview.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.cache.fusion.ViewIds;
import androidx.databinding.DataBindingComponent;

public class ShareDialogBinding extends ShareBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.share_text, 1);
    sViewsWithIds.put(ViewIds.btn_share_weixin, 2);
    sViewsWithIds.put(ViewIds.btn_share_pyq, 3);
    sViewsWithIds.put(ViewIds.share_cancel, 4);
  }

  public final ConstraintLayout rootLayout;

  public ShareDialogBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ShareDialogBinding(Object bindingComponent, View root, Object[] bindings) {
    // Slots go out of index order to fit the base constructor: btnSharePyq from slot 3,
    // btnShareWeixin from 2, shareCancel from 4 and shareText from 1, as registered in
    // sViewsWithIds.
    super(bindingComponent, root, 0
        , (AppCompatButton) bindings[3]
        , (AppCompatButton) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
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
      // True from invalidateAll until the rebind scheduled by requestRebind has run
      // executeBindings and reset the flags to 0.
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

  public long mDirtyFlags = 0xffffffffffffffffL;
}
