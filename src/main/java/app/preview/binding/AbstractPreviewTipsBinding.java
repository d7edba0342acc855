/*
 * Base binding for a tips panel in which three constructor views each fill two fields:
 * tipsContainer and cameraLayout, tipsIcon and close, and tipsBody and galleryLayout.
 */
package app.preview.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractPreviewTipsBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final LinearLayout tipsContainer;
    public final LinearLayout cameraLayout;
    public final AppCompatImageView tipsIcon;
    public final AppCompatImageView close;
    public final LinearLayout tipsBody;
    public final LinearLayout galleryLayout;

    public AbstractPreviewTipsBinding(
            Object component,
            View root,
            int fieldCount,
            LinearLayout tipsContainer,
            AppCompatImageView tipsIcon,
            LinearLayout tipsBody,
            AppCompatTextView tipsText
    ) {
        super(component, root, fieldCount);
        this.tipsContainer = tipsContainer;
        this.cameraLayout = tipsContainer;
        this.tipsIcon = tipsIcon;
        // close is the very object held in tipsIcon, so a click listener set on close is set on
        // the icon, and the same holds for each aliased pair.
        this.close = tipsIcon;
        this.tipsBody = tipsBody;
        this.galleryLayout = tipsBody;
    }

}
