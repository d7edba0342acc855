package app.databinding.layout;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ChooseCardBaseBinding extends ViewDataBinding {

    /**
     * Views are passed by position, and ChooseCardBinding passes them in this order. Reordering
     * parameters of the same type would silently swap views.
     */
    public ChooseCardBaseBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.cardview.widget.CardView bannerWrapper
        , android.widget.TextView choose1
        , android.widget.TextView choose1Tag
        , android.widget.TextView choose2
        , android.widget.TextView choose2Tag
        , androidx.appcompat.widget.AppCompatImageView close
        , android.widget.TextView subTitle
        , android.widget.TextView title
        ) {
        super(bindingComponent, root, localFieldCount);
    }

}
