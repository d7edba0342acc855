/*
 * Abstract binding base for a VIP payment screen. A subclass passes fourteen views, and six of
 * them are kept, each under two field names: the amount list, amount text, pay button, pay-type
 * list, back icon and menu list. No data is bound here.
 */
package app.databinding.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tz.gg.pipe.view.AutoInsetView;

public abstract class VipPayBaseBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView amountList;
    @NonNull
    public final RecyclerView amountMenu;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView amountTv;
    @NonNull
    public final TextView payTypeText;
    @NonNull
    public final TextView payBtn;
    @NonNull
    public final RecyclerView payTypeList;
    @NonNull
    public final RecyclerView payTypeMenu;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final ImageView vipBack;
    @NonNull
    public final RecyclerView menuList;
    @NonNull
    public final RecyclerView vipMenu;
    /**
     * localFieldCount goes to ViewDataBinding. Each stored argument fills two fields, so for
     * example amountList and amountMenu are the same RecyclerView.
     */
    public VipPayBaseBinding(Object bindingComponent, View view, int localFieldCount
            , LinearLayout amountLayout
            , RecyclerView amountList
            , TextView amountText
            , AutoInsetView autoInset
            , ImageView bgLayout
            , ConstraintLayout bottomLayout
            , TextView payBtn
            , LinearLayout payTypeLayout
            , RecyclerView payTypeList
            , ImageView backIcon
            , RecyclerView menuList
            , TextView titleText
            , Toolbar toolbar
            , TextView vrTextView2
    ) {
        super(bindingComponent, view, localFieldCount);
        this.amountList = amountList;
        this.amountMenu = amountList;
        this.amountText = amountText;
        this.amountTv = amountText;
        // The payBtn argument fills both payTypeText and payBtn.
        this.payTypeText = payBtn;
        this.payBtn = payBtn;
        this.payTypeList = payTypeList;
        this.payTypeMenu = payTypeList;
        // backIcon and vipBack share one ImageView, and menuList and vipMenu share one
        // RecyclerView.
        this.backIcon = backIcon;
        this.vipBack = backIcon;
        this.menuList = menuList;
        this.vipMenu = menuList;
    }
}
