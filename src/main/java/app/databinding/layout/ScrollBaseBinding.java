/*
 * Abstract binding base that takes twenty views from a subclass and stores fifteen of them, each
 * under two field names. Code written against either name of a pair reaches the same view, so a
 * change made through one name shows through the other. Nothing is bound here; the class only
 * holds references.
 */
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

public abstract class ScrollBaseBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView contentList;
    @NonNull
    public final RecyclerView collectRv;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final ImageView profileAvatar;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView profileClickToLogin;
    @NonNull
    public final Group contentGroup;
    @NonNull
    public final Group profileGroup;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView profileId;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout profileLayout;
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final TextView profileName;
    @NonNull
    public final ImageView avatarIcon;
    @NonNull
    public final ImageView profileVipIcon;
    @NonNull
    public final ImageView vipIcon;
    @NonNull
    public final ImageView setting;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final ImageView vipCardBg;
    @NonNull
    public final RecyclerView menuList;
    @NonNull
    public final RecyclerView vipMenuRv;
    @NonNull
    public final TextView titleBarText;
    @NonNull
    public final TextView vipMore;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView vipSubtitle;
    @NonNull
    public final TextView descText;
    @NonNull
    public final TextView vipTitle;
    /**
     * Argument and field names do not line up one to one, so check which argument fills a field
     * before using it. The assignments below are the only source of that mapping.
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
        // contentList and collectRv both receive the contentList argument, so they are one
        // RecyclerView.
        this.collectRv = contentList;
        // The titleText and emptyText fields both hold the view passed as confirmText.
        this.titleText = confirmText;
        this.emptyText = confirmText;
        this.closeIcon = closeIcon;
        // The closeIcon argument becomes both closeIcon and profileAvatar.
        this.profileAvatar = closeIcon;
        this.subtitleText = subtitleText;
        this.profileClickToLogin = subtitleText;
        this.contentGroup = contentGroup;
        this.profileGroup = contentGroup;
        this.priceText = priceText;
        this.profileId = priceText;
        this.rootLayout = rootLayout;
        this.profileLayout = rootLayout;
        // The confirmText and profileName fields both hold the view passed as titleText.
        this.confirmText = titleText;
        this.profileName = titleText;
        this.avatarIcon = avatarIcon;
        this.profileVipIcon = avatarIcon;
        this.vipIcon = vipIcon;
        // The vipIcon argument becomes both vipIcon and setting, so they are one ImageView.
        this.setting = vipIcon;
        this.backIcon = backIcon;
        // The backIcon argument also fills vipCardBg.
        this.vipCardBg = backIcon;
        this.menuList = menuList;
        this.vipMenuRv = menuList;
        this.titleBarText = titleBarText;
        // titleBarText and vipMore share one view, as do nameText and vipSubtitle, and descText
        // and vipTitle.
        this.vipMore = titleBarText;
        this.nameText = nameText;
        this.vipSubtitle = nameText;
        this.descText = descText;
        this.vipTitle = descText;

    }
}
