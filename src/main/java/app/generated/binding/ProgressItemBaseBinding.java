package app.generated.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Keeps the progress bar, two text views and two constraint layouts from the views its subclass
 * supplies.
 */
public abstract class ProgressItemBaseBinding extends ViewDataBinding {

    public final ProgressBar progressBar;
    public final AppCompatTextView primaryText;
    public final AppCompatTextView secondaryText;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout actionLayout;

    public ProgressItemBaseBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, ImageView imageView, AppCompatTextView appCompatTextView, ProgressBar progressBar, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, AppCompatImageView appCompatImageView2, LottieAnimationView lottieAnimationView) {
        super(obj, view, i);
        this.progressBar = progressBar;
        // primaryText is the second AppCompatTextView argument and secondaryText is the third.
        // Swapping the arguments swaps the texts without a compile error.
        this.primaryText = appCompatTextView2;
        this.secondaryText = appCompatTextView3;
        // contentLayout is the first ConstraintLayout argument and actionLayout is the second.
        this.contentLayout = constraintLayout;
        this.actionLayout = constraintLayout2;
    }
}
