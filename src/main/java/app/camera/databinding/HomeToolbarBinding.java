/*
 * Abstract base for the toolbar binding. It holds the back and menu buttons, title and subtitle
 * text, toolbar, RecyclerView and an inner ConstraintLayout passed in by a subclass, which must
 * supply the views in the constructor's parameter order.
 */
package app.camera.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tz.gg.pipe.view.AutoInsetView;

public abstract class HomeToolbarBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final TextView titleText;
    public final ImageView menuButton;
    public final Toolbar toolbar;
    public final TextView subtitleText;
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootLayout;

    public HomeToolbarBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount, AutoInsetView autoInsetView,
        ImageView backButton, RecyclerView recyclerView,
        TextView textView, ConstraintLayout root, ImageView menuButton,
        TextView subtitleText, Toolbar toolbar, TextView titleText1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        // titleText comes from the textView parameter, the fourth view argument, not from
        // titleText1.
        this.titleText = textView;
        // rootLayout is the root parameter, which is separate from the _root handed to
        // ViewDataBinding.
        this.rootLayout = root;
        this.menuButton = menuButton;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
    }
}
