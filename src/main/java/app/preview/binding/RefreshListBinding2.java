package app.preview.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.databinding.ViewStubProxy;

/**
 * All six views are fixed at construction. emptyView is typed as plain View, so any view type
 * fits.
 */
public abstract class RefreshListBinding2 extends ViewDataBinding {
  public final AppCompatImageView backImage;

  public final ConstraintLayout rootLayout;

  public final View emptyView;

  public final ViewStubProxy overlay;

  public final RecyclerView list;

  public final SmartRefreshLayout refreshLayout;

  /**
   * List comes first and backImage last here, unlike the field order. Callers must follow this
   * signature.
   */
  public RefreshListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, View emptyView, SmartRefreshLayout refreshLayout,
      ConstraintLayout rootLayout, ViewStubProxy overlay,
      AppCompatImageView backImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.rootLayout = rootLayout;
    this.emptyView = emptyView;
    this.overlay = overlay;
    this.list = list;
    this.refreshLayout = refreshLayout;
  }
}
