// A base class of the data-binding classes: the compiler generates one per layout, holding the
// layout's views; this one is rebuilt from its subclass MagicFragmentTabBinding (same views, same order).
package app.camera.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class FenriZaHomeBaseBinding extends ViewDataBinding {
    public final RecyclerView magicCameraHomeRecycleView;

    public FenriZaHomeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView magicCameraHomeRecycleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.magicCameraHomeRecycleView = magicCameraHomeRecycleView;
    }
}
