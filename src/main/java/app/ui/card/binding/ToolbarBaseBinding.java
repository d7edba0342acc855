package app.ui.card.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.tz.gg.pipe.view.AutoInsetView;

/**
 * Base for the toolbar views. The final fields are assigned once in the constructor.
 */
public abstract class ToolbarBaseBinding extends ViewDataBinding {

  @NonNull public final AppCompatImageButton backButton;

  @NonNull public final AppCompatTextView titleView;

  @NonNull public final ImageView insetView;

  @NonNull public final AppCompatTextView doneButton;

  @NonNull public final RelativeLayout toolbarLayout;

  public ToolbarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               AppCompatImageButton backButton, AppCompatTextView titleView,
                               AutoInsetView autoInsetView, ImageView insetView,
                               AppCompatTextView doneButton, RelativeLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.titleView = titleView;
    this.insetView = insetView;
    this.doneButton = doneButton;
    this.toolbarLayout = toolbarLayout;
  }
}
