package app.databinding.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tz.gg.pipe.view.AutoInsetView;

/**
 * Base type for a scrolling layout binding. It keeps fifteen of the twenty views it receives.
 */
public abstract class ScrollBaseBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView contentList;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final Group contentGroup;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final ImageView avatarIcon;
    @NonNull
    public final ImageView vipIcon;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final RecyclerView menuList;
    @NonNull
    public final TextView titleBarText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView descText;
    /**
     * The parameters follow the slot order the subclass passes them in. autoInset, footerLayout,
     * scrollView, iconView and footerLayout1 are accepted but not stored.
     */
    public ScrollBaseBinding(Object bindingComponent, View view, int localFieldCount
            , AutoInsetView autoInset
            , LinearLayout footerLayout
            , RecyclerView contentList
            , TextView confirmText
            , NestedScrollView scrollView
            , ImageView closeIcon
            , TextView subtitleText
            , Group contentGroup
            , TextView priceText
            , ConstraintLayout rootLayout
            , TextView titleText
            , ImageView avatarIcon
            , ImageView vipIcon
            , ImageView iconView
            , ImageView backIcon
            , LinearLayout footerLayout1
            , RecyclerView menuList
            , TextView titleBarText
            , TextView nameText
            , TextView descText) {
        super(bindingComponent, view, localFieldCount);

        this.contentList = contentList;
        this.titleText = confirmText;
        this.closeIcon = closeIcon;
        this.subtitleText = subtitleText;
        this.contentGroup = contentGroup;
        this.priceText = priceText;
        this.rootLayout = rootLayout;
        this.confirmText = titleText;
        this.avatarIcon = avatarIcon;
        this.vipIcon = vipIcon;
        this.backIcon = backIcon;
        this.menuList = menuList;
        this.titleBarText = titleBarText;
        this.nameText = nameText;
        this.descText = descText;

    }
}
