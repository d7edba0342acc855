/*
 * Abstract data-binding holder for a pull-to-refresh list: a RecyclerView inside a
 * SmartRefreshLayout, an overlay view, a scroll-to-top image and a ViewStubProxy for an error
 * layout, all set once by a subclass constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshRecyclerBinding extends ViewDataBinding {
    public static final int NONE;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View overlayView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * The stub's layout exists only after the proxy inflates it; until then the proxy's getRoot
     * and getBinding give null.
     */
    @NonNull
    public final ViewStubProxy errorStub;
    @NonNull
    public final AppCompatImageView toTopImage;

    static {
        NONE = 0;
    }

    public RefreshRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , View loadingView
        , SmartRefreshLayout refreshLayout
        , ViewStubProxy loadErrStub
        , AppCompatImageView toTopImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        // overlayView receives the loadingView argument.
        this.overlayView = loadingView;
        this.refreshLayout = refreshLayout;
        this.errorStub = loadErrStub;
        this.toTopImage = toTopImage;
    }

}
