/*
 * Abstract data-binding holder for a card layout with a container, text views and an image view;
 * its constructor hands the binding component, root and field count to ViewDataBinding.
 */
package app.preview.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardImageBinding extends ViewDataBinding {
  /**
   * Assigned in the static block rather than inline, so it is not a compile-time constant and
   * callers read the field instead of inlining 0.
   */
  public static final int DEFAULT_STATE;

  static {
    DEFAULT_STATE = 0;
  }

  public CardImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView container, AppCompatTextView root, AppCompatImageView imageView,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
