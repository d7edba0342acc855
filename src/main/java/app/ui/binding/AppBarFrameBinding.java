/*
 * Abstract data-binding holder for a screen with an app bar, a toolbar and a frame for content;
 * ToolbarAppBarBinding supplies the views from its inflated layout. The frame is kept under two
 * names, frameLayout and listContainer, both pointing at the same FrameLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.mc.cpyr.amazing.common.widgets.CommonToolbar;

public abstract class AppBarFrameBinding extends ViewDataBinding {
    public static final int NONE;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final FrameLayout listContainer;
    @NonNull
    public final CommonToolbar toolbar;

    static {
        NONE = 0;
    }

    public AppBarFrameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout
        , AppCompatImageView banner
        , FrameLayout frameLayout
        , CommonToolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        // listContainer is an alias of frameLayout, not a second view.
        this.listContainer = frameLayout;
        this.toolbar = toolbar;
    }

}
