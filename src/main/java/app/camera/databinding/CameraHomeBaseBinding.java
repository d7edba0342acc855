// A base class of the data-binding classes: the compiler generates one per layout, holding the
// layout's views; this one is rebuilt from its subclass CameraHomeItemBinding (same views, same order).
package app.camera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.fenriza.entity.FenriZaGPHomeEntity;

import androidx.databinding.ViewDataBinding;

public abstract class CameraHomeBaseBinding extends ViewDataBinding {
    public final AppCompatImageView iconImage;
    public final ConstraintLayout root;
    public final AppCompatTextView labelText;
    /**
     * Starts null; only setItem gives the row its entity.
     */
    public FenriZaGPHomeEntity item;

    /**
     * Each view is set once here and cannot change afterwards.
     */
    public CameraHomeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView iconImage, ConstraintLayout root, AppCompatTextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.root = root;
        this.labelText = labelText;
    }

    /**
     * Each layout's subclass decides how the entity reaches the views.
     */
    public abstract void setItem(FenriZaGPHomeEntity item);
}
