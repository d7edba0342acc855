/*
 * Keeps the progress bar and two text views of a loading layout, each under two public final
 * fields that refer to the same view. LoadingPanelBinding maps the views and passes them in.
 */
package app.ui.card.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingBaseBinding extends ViewDataBinding {

  /**
   * Set to 0 in the static block.
   */
  public static final int DEFAULT_VALUE;

  @NonNull public final ProgressBar progressBar;
  @NonNull public final ProgressBar loadingProgress;

  @NonNull public final AppCompatTextView messageView;
  @NonNull public final AppCompatTextView loadingProgressTv;

  @NonNull public final AppCompatTextView tipsView;
  @NonNull public final AppCompatTextView loadingTips;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Each argument is stored twice: the progress bar in progressBar and loadingProgress,
   * messageView in loadingProgressTv, and tipsView in loadingTips.
   */
  public LoadingBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ProgressBar progressBar, AppCompatTextView messageView, AppCompatTextView tipsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.loadingProgress = progressBar;
    this.messageView = messageView;
    this.loadingProgressTv = messageView;
    this.tipsView = tipsView;
    this.loadingTips = tipsView;
  }
}
