/*
 * Holds the gallery layout's views as public final fields, so callers reach each view without a
 * lookup by id. The constructor passes the binding component, root view and local field count to
 * ViewDataBinding and then copies the view arguments into fields. GalleryBinding supplies those
 * arguments from its mapped slots, so the argument order here has to match its call.
 */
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

public abstract class GalleryBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    public final ImageView galleryBack;
    public final CoordinatorLayout galleryBottomClyt;
    public final ConstraintLayout galleryBottomLyt;
    public final ImageView galleryDownArrow;
    public final RecyclerView galleryList;
    public final LinearLayout galleryLl;
    public final FrameLayout galleryLoadingRoot;
    public final AppCompatTextView galleryMultipleCompleteBtn;
    public final RecyclerView galleryMultipleList;
    public final AppCompatTextView galleryMultipleTips;
    public final ConstraintLayout rootLayout;
    public final FrameLayout bannerAd;
    public final TextView galleryTitle;

    /**
     * Parameter order is the contract with GalleryBinding: bannerAd receives slot 13 and bannerLy
     * receives slot 5, and each later parameter receives the slot of the view with the matching
     * name.
     */
    public GalleryBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout bannerAd
        , FrameLayout bannerLy
        , ImageView galleryBack
        , CoordinatorLayout galleryBottomClyt
        , ConstraintLayout galleryBottomLyt
        , ImageView galleryDownArrow
        , RecyclerView galleryList
        , LinearLayout galleryLl
        , FrameLayout galleryLoadingRoot
        , AppCompatTextView galleryMultipleCompleteBtn
        , RecyclerView galleryMultipleList
        , AppCompatTextView galleryMultipleTips
        , ConstraintLayout rootLayout
        , TextView galleryTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.galleryBack = galleryBack;
        this.galleryBottomClyt = galleryBottomClyt;
        this.galleryBottomLyt = galleryBottomLyt;
        this.galleryDownArrow = galleryDownArrow;
        this.galleryList = galleryList;
        this.galleryLl = galleryLl;
        this.galleryLoadingRoot = galleryLoadingRoot;
        this.galleryMultipleCompleteBtn = galleryMultipleCompleteBtn;
        this.galleryMultipleList = galleryMultipleList;
        this.galleryMultipleTips = galleryMultipleTips;
        this.rootLayout = rootLayout;
        // The bannerAd field is taken from the bannerLy parameter, which is the view
        // GalleryBinding maps from ViewIds.bannerAd at slot 5.
        this.bannerAd = bannerLy;
        this.galleryTitle = galleryTitle;
    }

}
