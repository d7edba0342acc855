/*
 * Exposes the views of a card footer through final fields set once in the constructor, after
 * ViewDataBinding receives the binding component, root and observed-field count. Four of the
 * arguments each fill two fields, so each pair of names points at one view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardFooterBinding extends ViewDataBinding {

    public static final int STATE_IDLE = 0;

    @NonNull
    public final FrameLayout   container;
    @NonNull
    public final FrameLayout   containerLayout;
    @NonNull
    public final AppCompatTextView   descriptionText;
    @NonNull
    public final AppCompatTextView   title;
    @NonNull
    public final AppCompatImageView   iconView;
    @NonNull
    public final AppCompatImageView   close;
    @NonNull
    public final TextView   titleText;
    @NonNull
    public final TextView   openNow;

    public CardFooterBinding(Object   bindingComponent, View   root, int   localFieldCount, TextView   headerText, AppCompatImageView   iconView, FrameLayout   container, ConstraintLayout   footerLayout, TextView   titleText, ConstraintLayout   bottomLayout, AppCompatTextView   descriptionText) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        // close and iconView hold the same view, as do containerLayout and container, openNow and
        // titleText, and title and descriptionText. A change made through either name, such as
        // setText on title, shows on the one view on screen.
        this.   close = iconView;
        this.container = container;
        this.   containerLayout = container;
        this.titleText = titleText;
        this.   openNow = titleText;
        this.descriptionText = descriptionText;
        this.   title = descriptionText;
    }
}
