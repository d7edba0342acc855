/*
 * Abstract data-binding holder for a progress layout that keeps a CircularProgressView and a
 * message text view.
 */
package app.preview.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.amazing.common.widgets.CircularProgressView;

public abstract class ProgressBinding extends ViewDataBinding {
  public static final int DEFAULT_STATE;

  public final CircularProgressView progressView;

  public final AppCompatTextView messageText;

  static {
    DEFAULT_STATE = 0;
  }

  /**
   * The second and third arguments are both AppCompatTextView and messageText is taken from the
   * second, so swapping them compiles but binds the other text view.
   */
  public ProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressView progressView, AppCompatTextView messageText, AppCompatTextView root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressView = progressView;
    this.messageText = messageText;
  }
}
