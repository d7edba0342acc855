/*
 * Abstract data-binding holder for a loading overlay layout with a Lottie animation view and a
 * text view; its static inflate hands inflation to DataBindingUtil, which returns the concrete
 * binding for that layout.
 */
package app.preview.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LoadingOverlayBinding extends ViewDataBinding {

    public final LottieAnimationView lottieView;
    public final AppCompatTextView toMake;


    public LoadingOverlayBinding(Object bindingComponent, View root, int localFieldCount
        , LottieAnimationView lottieView
        , View rootView
        , AppCompatTextView toMake
            ) {
        super(bindingComponent, root, localFieldCount);
        this.lottieView = lottieView;
        this.toMake = toMake;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout parameters.
     */
    public static LoadingOverlayBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, app.cache.fusion.PreviewLayouts.preview_view_to_make_guide, root, attachToRoot);
    }
}
