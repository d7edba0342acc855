/*
 * Abstract binding for a progress display that stores a progress bar and a text view, passed by a
 * subclass to the constructor.
 */
package app.preview.binding;

import android.view.View;
import android.widget.ProgressBar;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class PreviewProgressBindingBase extends ViewDataBinding {
  public final ProgressBar progress;
  public final AppCompatTextView progressContent;
  /**
   * Not final and not set by the constructor, so it stays null unless assigned later.
   */
  public ImageView progressPlayImg;

  public PreviewProgressBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressLine, AppCompatTextView count) {
    super(_bindingComponent, _root, _localFieldCount);
    // The constructor parameters are named progressLine and count but are stored as progress and
    // progressContent.
    this.progress = progressLine;
    this.progressContent = count;
  }
}
