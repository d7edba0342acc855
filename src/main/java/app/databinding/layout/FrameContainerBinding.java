/*
 * Binds a layout made of a frame container and an ad container, keeping both views as public final
 * fields after handing the component, root and field count to ViewDataBinding.
 */
package app.databinding.layout;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding extends ViewDataBinding {

    // views
    public final android.widget.FrameLayout containerFrame;
    public final app.ads.core.widget.AdContainer adView;

    public FrameContainerBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout containerFrame
        , app.ads.core.widget.AdContainer adView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.containerFrame = containerFrame;
        this.adView = adView;
    }

}
