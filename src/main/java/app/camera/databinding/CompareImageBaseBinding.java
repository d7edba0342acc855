// A base class of the data-binding classes: the compiler generates one per layout, holding the
// layout's views; this one is rebuilt from its subclass CompareImageBinding (same views, same order).
package app.camera.databinding;

import android.view.View;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;

import androidx.databinding.ViewDataBinding;

public abstract class CompareImageBaseBinding extends ViewDataBinding {
    public final AppCompatImageView comparisonImage;
    /**
     * A Group's visibility overrides that of each view it references.
     */
    public final Group cutUpGroup;
    public final View bgView;
    public final AppCompatImageView originalImage;
    public final AppCompatImageView pointer;

    /**
     * The three AppCompatImageViews can be swapped in a call without a cast failing, so the
     * argument order has to stay matched to the fields.
     */
    public CompareImageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView comparisonImage, Group cutUpGroup, View bgView, AppCompatImageView originalImage, AppCompatImageView pointer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.comparisonImage = comparisonImage;
        this.cutUpGroup = cutUpGroup;
        this.bgView = bgView;
        this.originalImage = originalImage;
        this.pointer = pointer;
    }
}
