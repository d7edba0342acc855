/*
 * Abstract data-binding holder that a subclass constructor fills with a card's animation, image
 * and text views; the references are final from then on. Each of the three views is reachable
 * through two field names that point at the same object.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AnimatedCardBinding extends ViewDataBinding {
    public static final int NONE;
    @NonNull
    public final LottieAnimationView lottieView;
    @NonNull
    public final LottieAnimationView banner;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatImageView close;
    @NonNull
    public final AppCompatTextView textView;
    @NonNull
    public final AppCompatTextView success;

    static {
        NONE = 0;
    }

    public AnimatedCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LottieAnimationView lottieView
        , CardView cardView
        , AppCompatImageView imageView
        , AppCompatTextView textView
        ) {
        // The base class is set up first, then each pair of fields gets the same argument, so
        // banner == lottieView, close == imageView and success == textView always hold.
        super(_bindingComponent, _root, _localFieldCount);
        this.lottieView = lottieView;
        this.banner = lottieView;
        this.imageView = imageView;
        this.close = imageView;
        this.textView = textView;
        this.success = textView;
    }

}
