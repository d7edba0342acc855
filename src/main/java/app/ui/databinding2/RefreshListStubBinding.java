/*
 * Holds typed references to the views of the emoji_fragment_arr layout, which has the refresh-list
 * views plus a ViewStub wrapped in a ViewStubProxy. The static inflate factory inflates the layout
 * without attaching it, adds it to the parent if asked, and passes it to
 * RefreshListStubBindingImpl. That class resolves the views and fills these final fields through
 * the constructor.
 */
package app.ui.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.amazing.common.widgets.CommonToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.databinding.ViewStubProxy;

public abstract class RefreshListStubBinding extends ViewDataBinding {

    public static final int NONE;

    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ViewStubProxy stubProxy;
    @NonNull
    public final CommonToolbar toolbar;
    @NonNull
    public final AppCompatImageView toTopButton;

    static {
        NONE = 0;
    }

    public RefreshListStubBinding(Object bindingComponent, View root, int localFieldCount
        , CommonToolbar toolbar
        , RecyclerView recyclerView
        , View loading
        , SmartRefreshLayout refreshLayout
        , ConstraintLayout constraintLayout
        , ViewStubProxy stubProxy
        , AppCompatImageView toTopButton
    ) {
        super(bindingComponent, root, localFieldCount);

        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.constraintLayout = constraintLayout;
        this.stubProxy = stubProxy;
        this.toTopButton = toTopButton;
    }

    /** Inflates emoji_fragment_arr and binds it. */
    public static RefreshListStubBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflating with attachToRoot false and adding the view below attaches it at most once;
        // when root is null, the view is returned detached.
        View view = inflater.inflate(net.fandroidnc.pbctsfun.R.layout.emoji_fragment_arr, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new RefreshListStubBindingImpl(null, view);
    }
}
