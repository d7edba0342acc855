// A base class of the data-binding classes: the compiler generates one per layout, holding the
// layout's views; this one is rebuilt from its subclass ContainerBinding (same views, same order).
package app.databinding.layout;

import android.view.View;

import android.widget.FrameLayout;
import app.startup.ui.binding.AdView;

import androidx.databinding.ViewDataBinding;

public abstract class IncludeBaseBinding extends ViewDataBinding {
    public final FrameLayout containerLayout;
    public final AdView headerBinding;
    // the included header under the name the container pages read
    public final AdView headerLayout;

    public IncludeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout containerLayout, AdView headerBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.headerBinding = headerBinding;
        // Both fields refer to the one AdView, so code reading either name works on the same
        // header.
        this.headerLayout = headerBinding;
    }
}
