/*
 * Binds a row of an image, a text and a trailing image, storing the three views a subclass passes.
 */
package app.databinding.layout;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {

    public final android.widget.ImageView arrow;
    public final android.widget.TextView menuDesc;
    public final android.widget.ImageView vrIcon;

    public IconTextBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView iconView
        , android.widget.TextView textView
        , android.widget.ImageView trailingIconView
        ) {
        super(bindingComponent, root, localFieldCount);
        // Parameter names differ from the fields: iconView is kept as arrow, textView as menuDesc
        // and trailingIconView as vrIcon, so views must be passed by position.
        this.arrow = iconView;
        this.menuDesc = textView;
        this.vrIcon = trailingIconView;
    }

}
