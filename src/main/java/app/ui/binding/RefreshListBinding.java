/*
 * Exposes the views of a refreshable list screen through final fields: a SmartRefreshLayout, a
 * RecyclerView, a container, a plain view, an image icon and a stub proxy. The constructor passes
 * the binding data to ViewDataBinding, then stores four of its arguments under two names each.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding extends ViewDataBinding {

    public static final int STATE_IDLE = 0;

    @NonNull
    public final AppCompatImageView   backIcon;
    @NonNull
    public final AppCompatImageView   toTop;
    @NonNull
    public final ConstraintLayout   containerLayout;
    @NonNull
    public final View   contentView;
    @NonNull
    public final View   loading;
    @NonNull
    public final ViewStubProxy   emptyState;
    @NonNull
    public final ViewStubProxy   stubLoadErr;
    @NonNull
    public final RecyclerView   recyclerView;
    @NonNull
    public final RecyclerView   list;
    @NonNull
    public final SmartRefreshLayout   refreshLayout;

    public RefreshListBinding(Object   bindingComponent, View   root, int   localFieldCount, RecyclerView   recyclerView, View   contentView, SmartRefreshLayout   refreshLayout, ConstraintLayout   containerLayout, ViewStubProxy   emptyState, AppCompatImageView   backIcon) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        // list and recyclerView are the same RecyclerView; likewise loading and contentView,
        // stubLoadErr and emptyState, and toTop and backIcon. Inflating the stub through
        // stubLoadErr therefore makes emptyState.isInflated() true as well.
        this.   list = recyclerView;
        this.contentView = contentView;
        this.   loading = contentView;
        this.   refreshLayout = refreshLayout;
        this.   containerLayout = containerLayout;
        this.emptyState = emptyState;
        this.   stubLoadErr = emptyState;
        this.backIcon = backIcon;
        this.   toTop = backIcon;
    }
}
