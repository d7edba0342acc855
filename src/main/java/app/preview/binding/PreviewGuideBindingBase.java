/*
 * Abstract binding for a guide screen that holds a make guide, a guide view, an animation view, a
 * toolbar and a pager. The constructor takes five views and stores each under two field names, so
 * both names of a pair always refer to the same object. A subclass supplies the views.
 */
package app.preview.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.amazing.common.widgets.CommonToolbar;
import com.mc.cpyr.amazing.module_preview.view.widgets.PreviewGuideView;
import com.mc.cpyr.amazing.module_preview.view.widgets.PreviewToMakeGuide;

public abstract class PreviewGuideBindingBase extends ViewDataBinding {
  /**
   * Set to 0 in the static block, so it is fixed once the class loads.
   */
  public static final int DEFAULT_INDEX;

  /**
   * Each pair below is an alias: the constructor assigns the same argument to both fields.
   */
  public final LottieAnimationView animation;
  public final LottieAnimationView loading;

  public final PreviewGuideView guide;
  public final PreviewGuideView guideView;

  public final PreviewToMakeGuide makeGuide;
  public final PreviewToMakeGuide guideToMake;

  public final CommonToolbar toolbar;
  public final CommonToolbar previewToolbar;

  public final ViewPager2 pager;
  public final ViewPager2 viewPager2;

  static {
    DEFAULT_INDEX = 0;
  }

  /**
   * A subclass must pass the views in this order: make guide, guide view, animation, toolbar,
   * pager.
   */
  public PreviewGuideBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      PreviewToMakeGuide makeGuide, PreviewGuideView guide,
      LottieAnimationView animation, CommonToolbar toolbar,
      ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.makeGuide = makeGuide;
    this.guideToMake = makeGuide;
    this.guide = guide;
    this.guideView = guide;
    this.animation = animation;
    this.loading = animation;
    this.toolbar = toolbar;
    this.previewToolbar = toolbar;
    this.pager = pager;
    this.viewPager2 = pager;
  }
}
