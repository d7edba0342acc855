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

    public final FrameLayout bannerContainer;
    public final AppCompatImageButton backButton;
    public final CoordinatorLayout bottomCoordinator;
    public final ConstraintLayout bottomLayout;
    public final ImageView downArrow;
    public final RecyclerView pictureList;
    public final LinearLayout listLayout;
    public final LottieAnimationView loadingView;
    public final AppCompatTextView completeButton;
    public final RecyclerView multipleList;
    public final AppCompatTextView multipleTips;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageButton takePhotoButton;
    public final TextView titleText;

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
        this.bannerContainer = bannerContainer;
        this.backButton = backButton;
        this.bottomCoordinator = bottomCoordinator;
        this.bottomLayout = bottomLayout;
        this.downArrow = downArrow;
        this.pictureList = pictureList;
        this.listLayout = listLayout;
        this.loadingView = loadingView;
        this.completeButton = completeButton;
        this.multipleList = multipleList;
        this.multipleTips = multipleTips;
        this.rootLayout = rootLayout;
        this.takePhotoButton = takePhotoButton;
        this.titleText = titleText;
    }

}
