/*
 * Abstract data-binding base that exposes one button under two field names, so code written
 * against either name reaches the same view.
 */
package app.clips.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonOnlyBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton actionButton;
    // The layout id the tab adapter uses for the same button.
    public final androidx.appcompat.widget.AppCompatButton itemTabBtn;

    public ButtonOnlyBinding(Object bindingComponent, View root, int localFieldCount,
                             AppCompatButton actionButton) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        // Java copies only the reference here, so a listener or tag set through itemTabBtn is seen
        // through actionButton as well.
        this.itemTabBtn = actionButton;
    }
}
