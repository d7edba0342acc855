/*
 * Base data binding for the about screen. It holds the bound AboutOptItem and final references to
 * the layout's views, and several views are kept under two field names that point at the same
 * object. A concrete subclass supplies the views through the constructor and implements setItem to
 * store the item and schedule a rebind.
 */
package app.databinding.layout;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.amazing.profile.view.about.AboutFragment;

public abstract class AboutBaseBinding extends ViewDataBinding {

    public static final int layoutVersion = 0;
    /**
     * Read once per pass by the subclass's executeBindings. Null is allowed: the subclass then
     * binds null texts and an unselected subtitle.
     */
    @Bindable
    public AboutFragment.AboutOptItem aboutItem;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextView customerView;
    @NonNull
    public final TextView logout;
    @NonNull
    public final LinearLayout logoutLayout;
    @NonNull
    public final TextView logoutView;
    @NonNull
    public final TextView titleView;

    /**
     * localFieldCount goes straight to ViewDataBinding. Each view argument fills one or two
     * fields: listView becomes both listView and list, and logoutText becomes both customerView
     * and logout. A write through either name of a pair reaches the same view.
     */
    public AboutBaseBinding(Object bindingComponent, View view, int localFieldCount
            , ConstraintLayout customerLayout
            , RecyclerView listView
            , TextView logoutText
            , LinearLayout logoutLayout
            , TextView subtitleText
            , TextView titleText) {
        super(bindingComponent, view, localFieldCount);
        this.listView = listView;
        this.list = listView;
        this.customerView = logoutText;
        this.logout = logoutText;
        this.logoutLayout = logoutLayout;
        this.logoutView = subtitleText;
        this.titleView = titleText;
    }

    /**
     * Implementations accept null and use it to clear the bound views.
     */
    public abstract void setItem(@Nullable AboutFragment.AboutOptItem item);
}
