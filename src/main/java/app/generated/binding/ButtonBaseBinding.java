/*
 * Holds the single AppCompatButton of a layout binding as a final field, set once by the
 * constructor that subclasses call.
 */
package app.generated.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBaseBinding extends ViewDataBinding {

    public final AppCompatButton jh4;

    public ButtonBaseBinding(Object obj, View view, int i, AppCompatButton appCompatButton) {
        super(obj, view, i);
        this.jh4 = appCompatButton;
    }
}
