/*
 * Abstract binding for a subscription screen that stores four text views and declares setters for
 * two variables, a fragment and a SKU details object. A subclass supplies the views and implements
 * the setters, which hold their values in the public fields mFragment and mSkuDetails.
 */
package app.preview.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.amazing.module_preview.view.fragment.PreviewSubscribeFragment;
import com.mc.cpyr.module_pay.entity.SkuDetails;

public abstract class PreviewSubscribeBinding extends ViewDataBinding {
  public final AppCompatTextView buttonText;
  public final AppCompatTextView footerText;
  public final AppCompatTextView subtitleText;
  /**
   * 标题
   */
  public final AppCompatTextView titleText;

  /**
   * Public and not final; the subclass's setFragment is where it is expected to be set.
   */
  public PreviewSubscribeFragment mFragment;

  public SkuDetails mSkuDetails;

  public PreviewSubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layout, AppCompatImageView tipsIcon,
      AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatTextView buttonText, AppCompatTextView footerText) {
    // Of the six views passed in, only the four text views are kept as fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonText = buttonText;
    this.footerText = footerText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  /**
   * Implemented by a subclass; the base class declares no behaviour.
   */
  public abstract void setFragment(PreviewSubscribeFragment fragment);

  public abstract void setSkuDetails(SkuDetails skuDetails);
}
