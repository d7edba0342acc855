/*
 * Holds the eight views of a choice card (a banner card, two choices each with a tag label, a
 * close icon, a title and a subtitle) as public final fields. The constructor hands the component,
 * root and observed-field count to ViewDataBinding and stores each view as given;
 * ChooseCardBinding supplies them from its mapped view array.
 */
package app.databinding.layout;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ChooseCardBaseBinding extends ViewDataBinding {

    public final androidx.cardview.widget.CardView bannerWrapper;
    public final android.widget.TextView choose1;
    public final android.widget.TextView choose1Tag;
    public final android.widget.TextView choose2;
    public final android.widget.TextView choose2Tag;
    public final androidx.appcompat.widget.AppCompatImageView close;
    public final android.widget.TextView subTitle;
    public final android.widget.TextView title;

    /**
     * Views arrive in the same order as the fields, alphabetical by id name; five of them are
     * TextViews, so passing two in the wrong position would swap them without any compile or cast
     * error.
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
        this.bannerWrapper = bannerWrapper;
        this.choose1 = choose1;
        this.choose1Tag = choose1Tag;
        this.choose2 = choose2;
        this.choose2Tag = choose2Tag;
        this.close = close;
        this.subTitle = subTitle;
        this.title = title;
    }

}
