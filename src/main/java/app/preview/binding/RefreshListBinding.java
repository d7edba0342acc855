/*
 * Concrete binding for a refreshable list layout with a root ConstraintLayout, a
 * SmartRefreshLayout, a RecyclerView, a loading view, an image view and a ViewStub for a
 * load-error layout. The public constructor maps the view tree into a six-slot array by the ids in
 * sViewsWithIds, and the private constructor casts each slot to the type and position
 * RefreshListBindingBase expects. The ViewStub is wrapped in a ViewStubProxy so its later inflated
 * layout can be reached and rebound through this binding.
 */
package app.preview.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.cache.fusion.ViewIds;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;

public class RefreshListBinding extends RefreshListBindingBase {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.loading, 1);
    sViewsWithIds.put(ViewIds.refresh_layout, 2);
    sViewsWithIds.put(ViewIds.list, 3);
    sViewsWithIds.put(ViewIds.to_top, 4);
    // Slot 5 holds the raw ViewStub; it is wrapped in a ViewStubProxy before being passed to the
    // base class.
    sViewsWithIds.put(ViewIds.stub_load_err, 5);
  }

  public RefreshListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private RefreshListBinding(Object bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[3]
        , (View) bindings[1]
        , (SmartRefreshLayout) bindings[2]
        , (ConstraintLayout) bindings[0]
        , new ViewStubProxy((ViewStub) bindings[5])
        , (AppCompatImageView) bindings[4]
        );
    this.rootLayout.setTag(null);
    // Gives the proxy this binding, which it uses when the stub inflates to create the stub
    // layout's binding with the same binding component.
    this.stubLoadErr.setContainingBinding(this);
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
    // Runs the bindings of the stub's layout once it has been inflated.
    ViewDataBinding stubBinding = stubLoadErr.getBinding();
    // getBinding stays null before inflation and also when the inflated layout has no binding, so
    // nothing runs in either case.
    if (stubBinding != null) {
      stubBinding.executePendingBindings();
    }
  }

  /**
   * Set to all ones right after super() returns; invalidateAll at the end of the constructor then
   * sets it to 0x1, so hasPendingBindings is true until the first executeBindings.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
