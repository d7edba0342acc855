/*
 * Abstract binding for a refreshable list screen with a back image, a root layout, a loading view,
 * a stub for a load error view, a list and a refresh layout. A subclass maps the views and passes
 * them to the constructor, which stores each in a final field.
 */
package app.preview.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.databinding.ViewStubProxy;

/**
 * All six views are fixed at construction. loading is typed as plain View, so any view type
 * fits.
 */
public abstract class RefreshListBindingBase extends ViewDataBinding {
  public final AppCompatImageView backImage;

  public final ConstraintLayout rootLayout;

  public final View loading;

  /**
   * A ViewStubProxy wraps a ViewStub; the error view it stands for exists only after the stub is
   * inflated.
   */
  public final ViewStubProxy stubLoadErr;

  public final RecyclerView list;

  public final SmartRefreshLayout refreshLayout;

  /**
   * Views arrive in this order: list, loading, refresh layout, root layout, error stub, back
   * image.
   */
  public RefreshListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, View loading, SmartRefreshLayout refreshLayout,
      ConstraintLayout rootLayout, ViewStubProxy stubLoadErr,
      AppCompatImageView backImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.rootLayout = rootLayout;
    this.loading = loading;
    this.stubLoadErr = stubLoadErr;
    this.list = list;
    this.refreshLayout = refreshLayout;
  }
}
