/*
 * Abstract binding base that keeps a Lottie animation view and an image view in public final
 * fields, set once by the constructor after ViewDataBinding is built from the binding component,
 * root and local field count.
 */
package app.ui.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieBindingBase extends ViewDataBinding {

    public final LottieAnimationView animationView;
    public final AppCompatImageView iconImage;

    public LottieBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , LottieAnimationView animationView, AppCompatImageView iconImage, AppCompatImageView confirmImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.iconImage = iconImage;
    }

}
