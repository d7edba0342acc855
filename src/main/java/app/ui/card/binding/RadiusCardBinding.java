/*
 * Holds the title, icon, container, subtitle and action views of a rounded-card layout, one field
 * each, for the data-binding library.
 */
package app.ui.card.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.amazing.common.widgets.RadiusCardView;

public abstract class RadiusCardBinding extends ViewDataBinding {

  /**
   * Set to 0 in the static block.
   */
  public static final int DEFAULT_VALUE;

  @NonNull public final TextView titleView;

  @NonNull public final AppCompatImageView iconView;

  @NonNull public final FrameLayout containerView;

  @NonNull public final TextView subtitleView;

  @NonNull public final TextView actionView;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * The card view argument comes first, then the views stored in the fields, in the same order as
   * the fields are declared.
   */
  public RadiusCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              RadiusCardView cardView, TextView titleView,
                              AppCompatImageView iconView, FrameLayout containerView,
                              TextView subtitleView, TextView actionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.iconView = iconView;
    this.containerView = containerView;
    this.subtitleView = subtitleView;
    this.actionView = actionView;
  }
}
