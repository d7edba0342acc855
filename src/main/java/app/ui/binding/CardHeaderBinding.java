/*
 * Exposes six views of a card header through final fields. The constructor passes the binding
 * component, root and observed-field count to ViewDataBinding, then copies each view argument into
 * the field of the same name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardHeaderBinding extends ViewDataBinding {

    public static final int STATE_IDLE = 0;

    @NonNull
    public final ImageView   arrowIcon;
    @NonNull
    public final TextView   dateText;
    @NonNull
    public final TextView   footerText;
    @NonNull
    public final AppCompatImageView   iconView;
    @NonNull
    public final TextView   subtitleText;
    @NonNull
    public final AppCompatTextView   titleText;

    public CardHeaderBinding(Object   bindingComponent, View   root, int   localFieldCount, CardView   card, AppCompatTextView   titleText, AppCompatImageView   iconView, FrameLayout   frameLayout, TextView   subtitleText, TextView   dateText, ImageView   arrowIcon, TextView   footerText) {
        super(bindingComponent, root, localFieldCount);
        this.   titleText = titleText;
        this.   iconView = iconView;
        this.   subtitleText = subtitleText;
        this.   dateText = dateText;
        this.   arrowIcon = arrowIcon;
        this.   footerText = footerText;
    }
}
