/*
 * Holds a title TextView, a divider, an icon and a SelectorTextView as final fields set once in
 * the constructor.
 */
package app.generated.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torvenia.qp.amzing.video.main.view.widget.SelectorTextView;

public abstract class SelectorItemBaseBinding extends ViewDataBinding {

    public final TextView titleView;
    /**
     * Typed as plain View, so any widget can fill it.
     */
    public final View divider;
    public final ImageView icon;
    public final SelectorTextView selectorText;

    public SelectorItemBaseBinding(Object obj, View view, int i, TextView textView, View view2, ImageView imageView, SelectorTextView selectorTextView) {
        super(obj, view, i);
        this.titleView = textView;
        this.divider = view2;
        this.icon = imageView;
        this.selectorText = selectorTextView;
    }
}
