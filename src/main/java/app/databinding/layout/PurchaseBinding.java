package app.databinding.layout;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PurchaseBinding extends ViewDataBinding {

    /**
     * extra is accepted but not stored. The other five views become final fields, set once here.
     */
    public PurchaseBinding(Object component, View root, int localFieldCount, TextView title, ConstraintLayout container, TextView subtitle, TextView extra, TextView price, TextView action) {
        super(component, root, localFieldCount);
        titleView = title;
        containerLayout = container;
        subtitleView = subtitle;
        priceView = price;
        actionView = action;
    }

    public final TextView titleView;
    public final ConstraintLayout containerLayout;
    public final TextView subtitleView;
    public final TextView priceView;
    public final TextView actionView;

}
