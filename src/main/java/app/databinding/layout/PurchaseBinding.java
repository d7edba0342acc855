/*
 * Holds the views of a purchase item as public final fields, set once by the constructor.
 */
package app.databinding.layout;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PurchaseBinding extends ViewDataBinding {

    public final TextView itemDw;

    /**
     * Fields follow position, not names: title goes to itemAmount, container to itemBg, subtitle
     * to itemDesc, extra to itemDw, price to itemIsRecommendTv and action to itemTitle.
     */
    public PurchaseBinding(Object component, View root, int localFieldCount, TextView title, ConstraintLayout container, TextView subtitle, TextView extra, TextView price, TextView action) {
        super(component, root, localFieldCount);
        this.itemDw = extra;
        itemAmount = title;
        itemBg = container;
        itemDesc = subtitle;
        itemIsRecommendTv = price;
        itemTitle = action;
    }

    public final TextView itemAmount;
    public final ConstraintLayout itemBg;
    public final TextView itemDesc;
    public final TextView itemIsRecommendTv;
    public final TextView itemTitle;

}
