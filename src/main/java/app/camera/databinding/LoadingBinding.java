/*
 * Abstract base for the loading screen binding. It keeps the back button, icon and image views,
 * progress bar and two text views out of a longer constructor argument list. DEFAULT_FLAGS is
 * fixed at 0 in the static block.
 */
package app.camera.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.module_magic_camera.view.widget.RotateLoading;
import com.tz.gg.pipe.view.AutoInsetView;

public abstract class LoadingBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final AppCompatImageButton backButton;
    public final AppCompatImageView iconView;
    public final AppCompatImageView imageView;
    public final ProgressBar progressBar;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Arguments must come in this exact order, because a subclass that passes views in another
     * order would assign the wrong view to a field.
     */
    public LoadingBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount, AutoInsetView autoInsetView,
        FrameLayout loadingDetail1, AppCompatImageButton backButton,
        RotateLoading loading, AppCompatImageView imageView,
        AppCompatImageView iconView, ProgressBar progressBar,
        AppCompatTextView showAnimationContainer
        , AppCompatTextView subtitleText, AppCompatTextView progressText,
        ConstraintLayout root, RotateLoading rotateLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.iconView = iconView;
        this.imageView = imageView;
        this.progressBar = progressBar;
        // titleText is taken from the progressText parameter, so the view meant for titleText
        // belongs in that position, after subtitleText.
        this.titleText = progressText;
        this.subtitleText = subtitleText;
    }
}
