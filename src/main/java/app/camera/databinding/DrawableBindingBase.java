// A base class of the data-binding classes: the compiler generates one per layout, holding the
// layout's views; this one is rebuilt from its subclass MagicDialogChooseBinding (same views, same order).
package app.camera.databinding;

import android.view.View;


import androidx.databinding.ViewDataBinding;

public abstract class DrawableBindingBase extends ViewDataBinding {
    public final androidx.cardview.widget.CardView cardView;
    public final android.widget.TextView gradientText;
    public final android.widget.TextView chooseOnce;
    public final androidx.appcompat.widget.AppCompatImageView close;
    public final android.widget.TextView title;

    public DrawableBindingBase(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView cardView, android.widget.TextView gradientText, android.widget.TextView chooseOnce, androidx.appcompat.widget.AppCompatImageView close, android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.gradientText = gradientText;
        this.chooseOnce = chooseOnce;
        this.close = close;
        this.title = title;
    }
}
