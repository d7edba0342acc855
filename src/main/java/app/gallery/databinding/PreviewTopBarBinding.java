/*
 * Declares an abstract binding for a preview top bar. It holds five views: a root frame, back and
 * check images, and page-number and title texts. A subclass constructor passes them in, and they
 * are stored as final fields for direct access.
 */
package app.gallery.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PreviewTopBarBinding extends ViewDataBinding {
    //<editor-fold desc="static final fields">
    public static final int DEFAULT_INDEX = 0;
    //</editor-fold>

    //<editor-fold desc="instance fields">
    @NonNull
    public final ImageView backImage;

    @NonNull
    public final TextView pageNumText;

    @NonNull
    public final ImageView checkImage;

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final TextView titleText;
    //</editor-fold>

    //<editor-fold desc="binding constructor">
    public PreviewTopBarBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            @NonNull FrameLayout rootLayout,
            @NonNull ImageView backImage,
            @NonNull TextView pageNumText,
            @NonNull ImageView checkImage,
            @NonNull TextView titleText) {
        // The parent takes only the component, root and local field count; the five views are
        // stored here.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.backImage = backImage;
        this.pageNumText = pageNumText;
        this.checkImage = checkImage;
        this.titleText = titleText;
    }
    //</editor-fold>

}
