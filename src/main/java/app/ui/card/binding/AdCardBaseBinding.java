/*
 * Base for the ad card binding that stores three views, each under two field names that refer to
 * one object; AdCardBinding supplies the views from its id map.
 */
package app.ui.card.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AdCardBaseBinding extends ViewDataBinding {

  /**
   * Set to 0 in the static block below.
   */
  public static final int DEFAULT_VALUE;

  @NonNull public final ImageView iconView;
  @NonNull public final ImageView adCloseIv;

  @NonNull public final TextView descView;
  @NonNull public final TextView adDescTv;

  @NonNull public final ImageView closeView;
  @NonNull public final ImageView adIconIv;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * From AdCardBinding the first argument is the view with id ad_close_iv and the third is
   * ad_icon_iv, so iconView and adCloseIv hold the close view while closeView and adIconIv hold
   * the icon view.
   */
  public AdCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ImageView iconView, TextView descView,
                              ImageView closeView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.adCloseIv = iconView;
    this.descView = descView;
    this.adDescTv = descView;
    this.closeView = closeView;
    this.adIconIv = closeView;
  }
}
