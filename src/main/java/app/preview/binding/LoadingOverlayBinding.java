package app.preview.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Base holder for the loading overlay views. The views are fixed at construction and filled in by
 * a subclass.
 */
public abstract class LoadingOverlayBinding extends ViewDataBinding {

    public final LottieAnimationView lottieView;
    public final AppCompatTextView messageView;


    public LoadingOverlayBinding(Object bindingComponent, View root, int localFieldCount
        , LottieAnimationView lottieView
        , View rootView
        , AppCompatTextView messageView
            ) {
        super(bindingComponent, root, localFieldCount);
        this.lottieView = lottieView;
        this.messageView = messageView;
    }


}
