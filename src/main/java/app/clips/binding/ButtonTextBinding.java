/*
 * Abstract data-binding base holding a button and a title text view. Each is also published under
 * a second field name that points at the very same object.
 */
package app.clips.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBinding extends ViewDataBinding {
    // The layout ids the adapters use for the same views.
    public final androidx.appcompat.widget.AppCompatButton cancelBtn;
    public final androidx.appcompat.widget.AppCompatTextView itemTimer;


    @NonNull
    public final androidx.appcompat.widget.AppCompatButton actionButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textTitle;

    public ButtonTextBinding(Object bindingComponent, View root, int localFieldCount,
                             AppCompatButton actionButton, AppCompatTextView textTitle) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.textTitle = textTitle;
        // cancelBtn and itemTimer come from the same arguments as the primary fields, so each pair
        // always names one view. A null argument leaves both names of that pair null.
        this.cancelBtn = actionButton;
        this.itemTimer = textTitle;
    }
}
