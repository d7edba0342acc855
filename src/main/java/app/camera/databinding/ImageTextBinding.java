/*
 * Abstract base that stores the image and the ConstraintLayout root it is given, so a subclass
 * passes them in from its mapped views.
 */
package app.camera.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
    public final ImageView redImage;
    public final ConstraintLayout root;

    /**
     * The image and the root go into final fields readable through any subclass instance.
     */
    public ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView appCompatImageView, ConstraintLayout constraintLayout, TextView redText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.redImage = appCompatImageView;
        this.root = constraintLayout;
    }
}
