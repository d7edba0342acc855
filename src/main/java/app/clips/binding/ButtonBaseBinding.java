/*
 * Abstract data-binding base that keeps one button view handed in by a subclass constructor. The
 * ViewDataBinding super call runs first, and the button reference then stays fixed for the
 * binding's life.
 */
package app.clips.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBaseBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton actionButton;

    public ButtonBaseBinding(Object bindingComponent, View root, int localFieldCount,
                             AppCompatButton actionButton, AppCompatTextView textTitle) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
    }
}
