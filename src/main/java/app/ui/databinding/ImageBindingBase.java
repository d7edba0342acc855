/*
 * Abstract binding base that holds one image view in a public final field for subclasses built
 * from a layout's mapped views, after passing the binding component, root and local field count to
 * ViewDataBinding.
 */
package app.ui.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBindingBase extends ViewDataBinding {

    public static final int defaultFlags = 0;

    public final androidx.appcompat.widget.AppCompatImageView image;

    public ImageBindingBase(Object _bindingComponent, android.view.View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatImageView image, androidx.appcompat.widget.AppCompatImageView extraImage, androidx.appcompat.widget.AppCompatTextView extraText) {
        super(_bindingComponent,_root,_localFieldCount);
        this.image = image;
    }

}
