package app.preview.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Base holder for a layout around one animation view. FingerprintBinding supplies the view from
 * its mapped bindings.
 */
public abstract class LottieAnimationBinding extends ViewDataBinding {
  public final LottieAnimationView animationView;

  public LottieAnimationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
  }
}
