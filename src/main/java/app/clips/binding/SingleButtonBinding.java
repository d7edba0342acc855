/*
 * Holds the single button of a bound layout for a data binding subclass, under two final field
 * names assigned from the same constructor argument so both refer to one instance.
 */
package app.clips.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class SingleButtonBinding extends ViewDataBinding {

  public final AppCompatButton button;
  // The layout id the adapters use for the same button.
  public final AppCompatButton cancelBtn;

  public SingleButtonBinding(final Object bindingComponent, final View root, final int localFieldCount,
    final AppCompatButton button) {
    super(bindingComponent, root, localFieldCount);
    this.button = button;
    this.cancelBtn = button;
  }
}
