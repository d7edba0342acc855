/*
 * Abstract data binding base for a template layout. The constructor passes the binding component,
 * root and local field count to ViewDataBinding and keeps only the root ConstraintLayout.
 */
package app.databinding.template;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TemplateBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    /**
     * Only rootLayout is stored, so the three image and layout parameters are not reachable from
     * this class.
     */
    public TemplateBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView templateBackground, AppCompatImageView templateForeground, RelativeLayout templateReplaceLyt, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
