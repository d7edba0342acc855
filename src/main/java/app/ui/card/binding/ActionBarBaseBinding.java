/*
 * Holds three views of a layout for the data-binding library, with each view stored under two
 * public final fields that point at the same object, so callers may use either name. A concrete
 * subclass finds the views and passes them in, and this class only keeps them.
 */
package app.ui.card.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActionBarBaseBinding extends ViewDataBinding {

  @NonNull public final AppCompatButton cancelButton;
  @NonNull public final AppCompatButton emptyBtn;

  @NonNull public final AppCompatTextView titleView;
  @NonNull public final AppCompatTextView emptyContent;

  @NonNull public final AppCompatImageView iconView;
  @NonNull public final AppCompatImageView emptyIv;

  /**
   * The int count goes straight to ViewDataBinding, and each view argument is stored twice: the
   * button argument lands in both cancelButton and emptyBtn, the text view in titleView and
   * emptyContent, and the image view in iconView and emptyIv.
   */
  public ActionBarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 AppCompatButton cancelButton,
                                 AppCompatTextView titleView,
                                 AppCompatImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.emptyBtn = cancelButton;
    this.titleView = titleView;
    this.emptyContent = titleView;
    this.iconView = iconView;
    this.emptyIv = iconView;
  }
}
