/*
 * Abstract base binding that holds one LottieAnimationView and offers a static inflate that builds
 * its layout through DataBindingUtil.
 */
package app.preview.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieAnimationBinding extends ViewDataBinding {
  public final LottieAnimationView animationView;

  public LottieAnimationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
  }

  /**
   * DataBindingUtil.inflate returns the binding registered for PreviewLayouts.preview_view_guide;
   * the generic return is cast to this type, which fails at runtime if that layout's binding is
   * not a LottieAnimationBinding.
   */
  public static LottieAnimationBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, app.cache.fusion.PreviewLayouts.preview_view_guide, root, attachToRoot);
  }
}
