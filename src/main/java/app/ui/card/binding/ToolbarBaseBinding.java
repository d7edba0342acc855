/*
 * Keeps the back button, done and title texts, inset view, right icon and bar layout of a toolbar
 * for the data-binding library, one field each. ToolbarBinding maps the views and passes them in
 * by position.
 */
package app.ui.card.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.tz.gg.pipe.view.AutoInsetView;

public abstract class ToolbarBaseBinding extends ViewDataBinding {

  @NonNull public final AppCompatImageButton back;

  @NonNull public final AppCompatTextView done;

  @NonNull public final AutoInsetView inset;

  @NonNull public final ImageView ivRight;

  @NonNull public final AppCompatTextView title;

  @NonNull public final RelativeLayout toolbar;

  /**
   * The second argument is stored in done and the fifth in title. ToolbarBinding passes the view
   * with id done second and the view with id title fifth, so each field holds the view that
   * matches its name.
   */
  public ToolbarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               AppCompatImageButton backButton, AppCompatTextView titleView,
                               AutoInsetView autoInsetView, ImageView insetView,
                               AppCompatTextView doneButton, RelativeLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = backButton;
    this.done = titleView;
    this.inset = autoInsetView;
    this.ivRight = insetView;
    this.title = doneButton;
    this.toolbar = toolbarLayout;
  }
}
