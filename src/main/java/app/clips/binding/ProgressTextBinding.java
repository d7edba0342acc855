/*
 * Holds a progress bar and a text view for a data binding subclass. Each is reachable under two
 * final field names that refer to the same instance, and component, root and index pass unchanged
 * to ViewDataBinding.
 */
package app.clips.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressTextBinding extends ViewDataBinding {

  public static final int UNSET = 0;

  public final ProgressBar progressBar;
  public final ProgressBar loadingProgress;

  public final AppCompatTextView textView;
  public final AppCompatTextView loadingProgressTv;

  public ProgressTextBinding(final Object component, final View root, final int index,
    final ProgressBar progressBar, final AppCompatTextView textView,
    final AppCompatTextView label) {
    super(component, root, index);
    this.progressBar = progressBar;
    this.loadingProgress = progressBar;
    this.textView = textView;
    this.loadingProgressTv = textView;
  }
}
