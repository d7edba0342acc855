/*
 * Abstract data-binding holder for an item card that exposes an icon image, a title text and an
 * action row. Each of these three views is published under two field names: iconImage and close,
 * titleText and pickLayout, and actionRow and shootLayout each point to the same view object.
 */
package app.preview.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding extends ViewDataBinding {
  public static final int DEFAULT_STATE;

  public final LinearLayoutCompat actionRow;
  public final LinearLayoutCompat shootLayout;

  public final AppCompatImageView iconImage;
  public final AppCompatImageView close;

  public final AppCompatTextView titleText;
  public final AppCompatTextView pickLayout;

  static {
    DEFAULT_STATE = 0;
  }

  public CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImage, CardView root, AppCompatTextView appCompatTextView,
      AppCompatTextView appCompatTextView1, AppCompatImageView appCompatImageView,
      AppCompatImageView appCompatImageView1, AppCompatImageView appCompatImageView2,
      AppCompatImageView appCompatImageView3, AppCompatTextView titleText,
      AppCompatImageView appCompatImageView4, LinearLayoutCompat actionRow,
      AppCompatTextView appCompatTextView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    // close is the same object as iconImage, so a listener, image or visibility change made
    // through one field shows through the other.
    this.close = iconImage;
    this.titleText = titleText;
    this.pickLayout = titleText;
    this.actionRow = actionRow;
    // shootLayout and actionRow are one row, so hiding either hides both.
    this.shootLayout = actionRow;
  }
}
