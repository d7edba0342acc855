package app.gallery.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the gallery screen, filled by GalleryBinding from its bindings array.
 */
public abstract class GalleryBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    public final ImageView backButton;
    public final CoordinatorLayout bottomCoordinator;
    public final ConstraintLayout bottomLayout;
    public final ImageView downArrow;
    public final RecyclerView pictureList;
    public final LinearLayout listLayout;
    public final FrameLayout loadingLayout;
    public final AppCompatTextView completeButton;
    public final RecyclerView multipleList;
    public final AppCompatTextView multipleTips;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;

    /**
     * Parameter names don't follow the view ids. bannerAd receives the ViewIds.ad_container slot
     * (13) and bannerLy the ViewIds.bannerAd slot (5). Same-typed neighbours, such as the
     * FrameLayouts or the two RecyclerViews, swap without a compile error.
     */
    public GalleryBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout bannerAd
        , FrameLayout bannerLy
        , ImageView backButton
        , CoordinatorLayout bottomCoordinator
        , ConstraintLayout bottomLayout
        , ImageView downArrow
        , RecyclerView pictureList
        , LinearLayout listLayout
        , FrameLayout loadingLayout
        , AppCompatTextView completeButton
        , RecyclerView multipleList
        , AppCompatTextView multipleTips
        , ConstraintLayout rootLayout
        , TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.bottomCoordinator = bottomCoordinator;
        this.bottomLayout = bottomLayout;
        this.downArrow = downArrow;
        this.pictureList = pictureList;
        this.listLayout = listLayout;
        this.loadingLayout = loadingLayout;
        this.completeButton = completeButton;
        this.multipleList = multipleList;
        this.multipleTips = multipleTips;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

}
