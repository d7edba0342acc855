/*
 * Holds one image view for a subclass binding, exposed through two final fields that name the same
 * object, after running the ViewDataBinding setup.
 */
package app.preview.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class PreviewImageBindingBase extends ViewDataBinding {

    public final AppCompatImageView imageView;
    public final AppCompatImageView scanIv;

    public PreviewImageBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView imageView
            , AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        // scanIv is set from the first image argument, like imageView.
        this.scanIv = imageView;
    }

    public static final int NO_ID = 0;

}
