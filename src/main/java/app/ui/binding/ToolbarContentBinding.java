package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.mc.cpyr.amazing.common.widgets.CommonToolbar;

/**
 * Of the seventeen views passed in, ten are kept. appBarLayout, contentLayout, logoLayout,
 * parentLayout, errTxt, tooltipsTxt and titleTxt are dropped.
 */
public abstract class ToolbarContentBinding extends ViewDataBinding {
    public static final int NONE;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final AppCompatImageView backImage;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView captionText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final AppCompatImageView closeImage;
    @NonNull
    public final CommonToolbar toolbar;

    static {
        NONE = 0;
    }

    public ToolbarContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , AppBarLayout appBarLayout
        , AppCompatImageView backImage
        , LinearLayout contentLayout
        , LinearLayout logoLayout
        , LinearLayout parentLayout
        , FrameLayout contentFrame
        , ConstraintLayout rootLayout
        , TextView subtitleText
        , TextView captionText
        , TextView hintText
        , TextView footerText
        , TextView errTxt
        , TextView tooltipsTxt
        , TextView titleTxt
        , AppCompatImageView closeImage
        , CommonToolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // titleText is kept, while titleTxt is a separate parameter that is dropped; do not swap
        // the two.
        this.titleText = titleText;
        this.backImage = backImage;
        this.contentFrame = contentFrame;
        this.rootLayout = rootLayout;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.hintText = hintText;
        this.footerText = footerText;
        this.closeImage = closeImage;
        this.toolbar = toolbar;
    }

}
