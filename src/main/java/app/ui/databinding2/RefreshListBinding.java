/*
 * Holds typed references to the views of the emoji_fragment_home layout and creates them through a
 * static inflate factory. inflate inflates the layout without attaching it, adds it to the parent
 * if asked, and passes the view to RefreshListBindingImpl. That class looks up each view and hands
 * it back to this constructor, which fills the final fields.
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

public abstract class RefreshListBinding extends ViewDataBinding {

    /**
     * Set in the static block rather than at its declaration, so it is not a compile-time constant
     * and its value is not copied into code that reads it.
     */
    public static final int NONE;

    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final CommonToolbar toolbar;
    @NonNull
    public final AppCompatImageView toTopButton;

    static {
        NONE = 0;
    }

    public RefreshListBinding(Object bindingComponent, View root, int localFieldCount
        , CommonToolbar toolbar
        , RecyclerView recyclerView
        , View loading
        , SmartRefreshLayout refreshLayout
        , ConstraintLayout constraintLayout
        , AppCompatImageView toTopButton
    ) {
        // localFieldCount is the number of observable fields the base class tracks; the
        // implementation passes 0.
        super(bindingComponent, root, localFieldCount);

        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.constraintLayout = constraintLayout;
        this.toTopButton = toTopButton;
    }

    /** Inflates emoji_fragment_home and binds it. */
    public static RefreshListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot is passed as false here so the view is added at most once, by the check
        // below, while root still supplies layout parameters.
        View view = inflater.inflate(net.fandroidnc.pbctsfun.R.layout.emoji_fragment_home, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new RefreshListBindingImpl(null, view);
    }
}
