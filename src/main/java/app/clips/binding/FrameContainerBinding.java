/*
 * Abstract data-binding base holding two FrameLayout containers, each exposed under two names.
 * clipsConsole is the same object as leftContainer, and clipsPreview the same as rightContainer.
 */
package app.clips.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.tz.gg.pipe.view.AutoInsetView;

public abstract class FrameContainerBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;
    @NonNull
    public final android.widget.FrameLayout leftContainer;
    @NonNull
    public final android.widget.FrameLayout clipsConsole;
    @NonNull
    public final android.widget.FrameLayout rightContainer;
    @NonNull
    public final android.widget.FrameLayout clipsPreview;

    public FrameContainerBinding(Object bindingComponent, View root, int localFieldCount,
                                 FrameLayout leftContainer, FrameLayout rightContainer,
                                 AutoInsetView menuInset) {
        super(bindingComponent, root, localFieldCount);
        this.leftContainer = leftContainer;
        // Only the reference is copied, so children added through clipsConsole appear in
        // leftContainer and vice versa.
        this.clipsConsole = leftContainer;
        this.rightContainer = rightContainer;
        this.clipsPreview = rightContainer;
    }
}
