/*
 * Keeps the spinner, thumb image and hint text of a loading overlay, each under two public final
 * fields that refer to the same view; LoadingDialogBinding maps the views and passes them in.
 */
package app.ui.card.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;

public abstract class SpinnerOverlayBinding extends ViewDataBinding {

  /**
   * Set to 0 in the static block.
   */
  public static final int DEFAULT_VALUE;

  @NonNull public final SpinKitView spinner;
  @NonNull public final SpinKitView spinKit;

  @NonNull public final ImageView thumbView;
  @NonNull public final ImageView thumb;

  @NonNull public final TextView hintView;
  @NonNull public final TextView tvDialogLoadingHint;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * The spinner is stored in spinner and spinKit, thumbView in thumb, and hintView in
   * tvDialogLoadingHint.
   */
  public SpinnerOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  SpinKitView spinner, ImageView thumbView, TextView hintView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spinner = spinner;
    this.spinKit = spinner;
    this.thumbView = thumbView;
    this.thumb = thumbView;
    this.hintView = hintView;
    this.tvDialogLoadingHint = hintView;
  }
}
