/*
 * Abstract data-binding holder for an image, a frame and a linear layout, filled once by a
 * subclass constructor; the image is also reachable as close and the frame as container, each an
 * alias of the same object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageFrameBinding extends ViewDataBinding {
    public static final int NONE;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatImageView close;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final LinearLayout linearLayout;

    static {
        NONE = 0;
    }

    public ImageFrameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView imageView
        , FrameLayout frameLayout
        , LinearLayout linearLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.close = imageView;
        // container is set from the same argument as frameLayout, so resizing or hiding one
        // affects the other.
        this.frameLayout = frameLayout;
        this.container = frameLayout;
        this.linearLayout = linearLayout;
    }

}
