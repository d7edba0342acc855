/*
 * Abstract base that stores an ad container, text, Lottie animation and list views given by a
 * subclass. Fields are filled by argument position, not by parameter names.
 */
package app.camera.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieFooterBinding extends ViewDataBinding {
    public static final int DEFAULT_STATE;
    public final FrameLayout adContainer;
    public final AppCompatTextView addToFaceText;
    public final AppCompatTextView addToFace;
    public final LottieAnimationView lottieView;
    public final RecyclerView recyclerView;
    public final RecyclerView magicCameraList;

    static {
        // The static block fixes DEFAULT_STATE at 0 when the class loads.
        DEFAULT_STATE = 0;
    }

    /**
     * The fourth argument feeds both addToFaceText and addToFace, and the last argument feeds both
     * recyclerView and magicCameraList, so each pair is one view.
     */
    public LottieFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout appCompatImageView, AppCompatTextView adContainer, View footer1, View lottieView, LottieAnimationView recyclerView, RecyclerView addToFaceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = appCompatImageView;
        this.addToFaceText = adContainer;
        this.addToFace = adContainer;
        this.lottieView = recyclerView;
        this.recyclerView = addToFaceText;
        this.magicCameraList = addToFaceText;
    }
}
