/*
 * Holds ten views of a progress layout as final fields set once in the constructor, including a
 * ProgressBar and a LottieAnimationView. Three AppCompatTextView, two AppCompatImageView and two
 * ConstraintLayout parameters share types, so each of those fields depends solely on argument
 * position.
 */
package app.generated.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ProgressItemBaseBinding extends ViewDataBinding {

    public final AppCompatImageView logoImage;
    /**
     * A plain ImageView parameter, so an AppCompatImageView could also be passed here, since it
     * extends ImageView.
     */
    public final ImageView iconImage;
    public final AppCompatTextView labelText;
    public final ProgressBar progressBar;
    public final AppCompatTextView progressText;
    public final AppCompatTextView titleText;
    public final ConstraintLayout visibleView;
    public final ConstraintLayout hiddenView;
    public final AppCompatImageView bottomImage;
    public final LottieAnimationView animationView;

    /**
     * Among the AppCompatImageView parameters, the first becomes logoImage and the second
     * bottomImage. Among the AppCompatTextView parameters, the first becomes labelText.
     */
    public ProgressItemBaseBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, ImageView imageView, AppCompatTextView appCompatTextView, ProgressBar progressBar, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, AppCompatImageView appCompatImageView2, LottieAnimationView lottieAnimationView) {
        super(obj, view, i);
        this.logoImage = appCompatImageView;
        this.iconImage = imageView;
        this.labelText = appCompatTextView;
        this.progressBar = progressBar;
        // progressText is the second AppCompatTextView argument and titleText is the third.
        // Swapping the arguments swaps the texts without a compile error.
        this.progressText = appCompatTextView2;
        this.titleText = appCompatTextView3;
        // visibleView is the first ConstraintLayout argument and hiddenView is the second.
        this.visibleView = constraintLayout;
        this.hiddenView = constraintLayout2;
        this.bottomImage = appCompatImageView2;
        this.animationView = lottieAnimationView;
    }
}
