/*
 * Holds the agreement dialog's views as public final fields, set once by the constructor from
 * views a subclass has already found.
 */
package app.databinding.layout;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AgreementBaseBinding extends ViewDataBinding {

    public final FrameLayout containerLayout;
    public final ImageView subTitle;
    public final ImageView title;

    /**
     * Parameters map to fields by position, not by name: agree becomes agreement, check becomes
     * checkbox, contain becomes containerLayout and sub becomes subTitle.
     */
    public AgreementBaseBinding(Object component, View root, int localFieldCount, AppCompatTextView agree, ImageView check, ImageView close, FrameLayout contain, ImageView sub, ImageView title) {
        super(component, root, localFieldCount);
        this.containerLayout = contain;
        this.subTitle = sub;
        this.title = title;
        agreement = agree;
        checkbox = check;
        this.close = close;
    }
    public final AppCompatTextView agreement;
    public final ImageView checkbox;
    public final ImageView close;
}
