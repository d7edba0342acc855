/*
 * Abstract data-binding holder for a screen with a toolbar, an app bar, an image, a content frame
 * and a set of text views, filled once by a subclass constructor. Most stored views are reachable
 * under two names that point at the same object, pairing a general name with a content-specific
 * one, such as titleText and aphorisms.
 */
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

public abstract class ToolbarContentBinding extends ViewDataBinding {
    public static final int NONE;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView aphorisms;
    @NonNull
    public final AppCompatImageView backImage;
    @NonNull
    public final AppCompatImageView banner;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final FrameLayout listContainer;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout morningCard;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView record;
    @NonNull
    public final TextView captionText;
    @NonNull
    public final TextView recordDate;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView recordRank;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView recordTime;
    @NonNull
    public final AppCompatImageView closeImage;
    @NonNull
    public final AppCompatImageView share;
    @NonNull
    public final CommonToolbar toolbar;

    static {
        NONE = 0;
    }

    /**
     * Several parameters share a type (eight TextViews, three LinearLayouts), so the compiler
     * can't catch a subclass passing them in the wrong order; the field each one lands in depends
     * purely on position.
     */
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
        // Each alias is assigned right after its primary field from the same argument: aphorisms
        // == titleText, banner == backImage, listContainer == contentFrame, morningCard ==
        // rootLayout, record == subtitleText, recordDate == captionText, recordRank == hintText,
        // recordTime == footerText, share == closeImage.
        this.titleText = titleText;
        this.aphorisms = titleText;
        this.backImage = backImage;
        this.banner = backImage;
        this.contentFrame = contentFrame;
        this.listContainer = contentFrame;
        this.rootLayout = rootLayout;
        this.morningCard = rootLayout;
        this.subtitleText = subtitleText;
        this.record = subtitleText;
        this.captionText = captionText;
        this.recordDate = captionText;
        this.hintText = hintText;
        this.recordRank = hintText;
        this.footerText = footerText;
        this.recordTime = footerText;
        this.closeImage = closeImage;
        this.share = closeImage;
        // toolbar is the one stored view with no second name.
        this.toolbar = toolbar;
    }

}
