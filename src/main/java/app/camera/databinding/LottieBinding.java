/*
 * Abstract base for a binding that holds a Lottie animation view and a title text view, storing
 * both after ViewDataBinding receives the component, root and local field count.
 */
package app.camera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final LottieAnimationView animationView;
    public final AppCompatTextView titleText;

    static {
        DEFAULT_FLAGS = 0;
    }

    public LottieBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount, LottieAnimationView animationView,
        AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.titleText = titleText;
    }
}
