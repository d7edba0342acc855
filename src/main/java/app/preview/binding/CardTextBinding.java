/*
 * Abstract data-binding holder for a card with a title text; titleText and title are two names for
 * one text view, both set once in the constructor.
 */
package app.preview.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardTextBinding extends ViewDataBinding {
  public static final int DEFAULT_STATE;

  public final AppCompatTextView titleText;
  public final AppCompatTextView title;

  static {
    DEFAULT_STATE = 0;
  }

  public CardTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView container, AppCompatTextView root, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    // Same object as titleText, so the two fields can never refer to different views.
    this.title = titleText;
  }
}
