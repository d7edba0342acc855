/*
 * Holds nine views of a card layout as final public fields, each assigned once from the
 * constructor argument in the same position. Several parameters share a type, so callers must pass
 * them in declared order. The four AppCompatTextView arguments fill desc, info, nw7 and wgw in
 * that order, and swapping two of them still compiles.
 */
package app.generated.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBaseBinding extends ViewDataBinding {

    public final FrameLayout rjp;
    public final CardView fod;
    public final AppCompatTextView desc;
    public final AppCompatTextView info;
    public final AppCompatImageView idk;
    public final Space b13;
    public final AppCompatTextView nw7;
    public final LinearLayoutCompat fo6;
    public final AppCompatTextView wgw;

    /**
     * Every view comes from the subclass, and none is checked for null here.
     */
    public CardItemBaseBinding(Object obj, View view, int i, FrameLayout frameLayout, CardView cardView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatImageView appCompatImageView, Space space, AppCompatTextView appCompatTextView3, LinearLayoutCompat linearLayoutCompat, AppCompatTextView appCompatTextView4) {
        super(obj, view, i);
        this.rjp = frameLayout;
        this.fod = cardView;
        this.desc = appCompatTextView;
        this.info = appCompatTextView2;
        this.idk = appCompatImageView;
        this.b13 = space;
        this.nw7 = appCompatTextView3;
        this.fo6 = linearLayoutCompat;
        this.wgw = appCompatTextView4;
    }
}
