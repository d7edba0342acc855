/*
 * Holds the views of the gallery loading layout for direct access from code. Each view except
 * rootLayout is stored in two public final fields that point to the same object: a short name and
 * a gallery-prefixed name, such as backButton and galleryBack. Code written against either set of
 * names reaches the same views. The constructor forwards its first three arguments to
 * ViewDataBinding and then assigns the fields. GalleryLoadingBinding passes the views in parameter
 * order.
 */
package app.gallery.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class GalleryLoadingBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Paired fields point to one view: changing visibility through bannerContainer also changes
     * what bannerAd shows, since both refer to the same FrameLayout.
     */
    public final FrameLayout bannerContainer;
    public final FrameLayout bannerAd;
    public final AppCompatImageButton backButton;
    public final AppCompatImageButton galleryBack;
    public final CoordinatorLayout bottomCoordinator;
    public final CoordinatorLayout galleryBottomClyt;
    public final ConstraintLayout bottomLayout;
    public final ConstraintLayout galleryBottomLyt;
    public final ImageView downArrow;
    public final ImageView galleryDownArrow;
    public final RecyclerView pictureList;
    public final RecyclerView galleryList;
    public final LinearLayout listLayout;
    public final LinearLayout galleryLl;
    public final LottieAnimationView loadingView;
    public final LottieAnimationView galleryLoading;
    public final AppCompatTextView completeButton;
    public final AppCompatTextView galleryMultipleCompleteBtn;
    public final RecyclerView multipleList;
    public final RecyclerView galleryMultipleList;
    public final AppCompatTextView multipleTips;
    public final AppCompatTextView galleryMultipleTips;
    /**
     * rootLayout is the only view without a second field name.
     */
    public final ConstraintLayout rootLayout;
    public final AppCompatImageButton takePhotoButton;
    public final AppCompatImageButton galleryTakePhotoBtn;
    public final TextView titleText;
    public final TextView galleryTitle;

    /**
     * Receives 14 views by position; swapping two parameters of the same type, such as the
     * RecyclerViews pictureList and multipleList, would still compile but would attach fields to
     * the wrong views.
     */
    public GalleryLoadingBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout bannerContainer
        , AppCompatImageButton backButton
        , CoordinatorLayout bottomCoordinator
        , ConstraintLayout bottomLayout
        , ImageView downArrow
        , RecyclerView pictureList
        , LinearLayout listLayout
        , LottieAnimationView loadingView
        , AppCompatTextView completeButton
        , RecyclerView multipleList
        , AppCompatTextView multipleTips
        , ConstraintLayout rootLayout
        , AppCompatImageButton takePhotoButton
        , TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each pair is assigned from one parameter; for example, bannerContainer and bannerAd both
        // come from the bannerContainer argument.
        this.bannerContainer = bannerContainer;
        this.bannerAd = bannerContainer;
        this.backButton = backButton;
        this.galleryBack = backButton;
        this.bottomCoordinator = bottomCoordinator;
        this.galleryBottomClyt = bottomCoordinator;
        this.bottomLayout = bottomLayout;
        this.galleryBottomLyt = bottomLayout;
        this.downArrow = downArrow;
        this.galleryDownArrow = downArrow;
        this.pictureList = pictureList;
        this.galleryList = pictureList;
        this.listLayout = listLayout;
        this.galleryLl = listLayout;
        this.loadingView = loadingView;
        this.galleryLoading = loadingView;
        this.completeButton = completeButton;
        this.galleryMultipleCompleteBtn = completeButton;
        this.multipleList = multipleList;
        this.galleryMultipleList = multipleList;
        this.multipleTips = multipleTips;
        this.galleryMultipleTips = multipleTips;
        this.rootLayout = rootLayout;
        this.takePhotoButton = takePhotoButton;
        this.galleryTakePhotoBtn = takePhotoButton;
        this.titleText = titleText;
        this.galleryTitle = titleText;
    }

}
