package app.preview.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.amazing.module_preview.view.widgets.PreviewLoadingView;
import com.mc.cpyr.amazing.module_preview.view.widgets.PreviewProgressBtn;
import com.mc.cpyr.amazing.module_preview.view.widgets.PreviewSeekBar;

/**
 * Base for the preview page layout. It exposes fifteen views as public final fields.
 */
public abstract class AbstractPreviewPageBinding extends ViewDataBinding {
    public final TextView titleTv;
    public final ConstraintLayout contentLayout;
    public final TextView subtitleTv;
    public final TextView timeTv;
    public final TextView durationTv;
    public final ConstraintLayout controlsLayout;
    public final View dividerView;
    public final PreviewProgressBtn progressBtn;
    public final PreviewLoadingView loadingView;
    public final AppCompatImageView coverIv;
    public final AppCompatTextView statusTv;
    public final AppCompatTextView hintTv;
    public final PreviewSeekBar seekBar;
    public final ImageView moreIcon;
    public final ConstraintLayout bottomLayout;

    /**
     * The parameter order differs from the field order. Many parameters share TextView or
     * ConstraintLayout, so a positional mix-up compiles and silently wires the wrong view.
     */
    public AbstractPreviewPageBinding(
            Object component,
            View root,
            int fieldCount,
            TextView titleTv,
            ConstraintLayout contentLayout,
            TextView subtitleTv,
            TextView timeTv,
            ConstraintLayout layout,
            TextView durationTv,
            ConstraintLayout controlsLayout,
            View divider,
            PreviewProgressBtn progressBtn,
            PreviewLoadingView loadingView,
            AppCompatImageView coverIv,
            AppCompatTextView statusTv,
            AppCompatTextView hintTv,
            PreviewSeekBar seekBar,
            ImageView moreIcon,
            ConstraintLayout bottomLayout
    ) {
        // Must run before the assignments, since a constructor's first statement must be the super
        // call.
        super(component, root, fieldCount);
        this.titleTv = titleTv;
        this.contentLayout = contentLayout;
        this.subtitleTv = subtitleTv;
        this.timeTv = timeTv;
        this.durationTv = durationTv;
        this.controlsLayout = controlsLayout;
        this.dividerView = divider;
        this.progressBtn = progressBtn;
        this.loadingView = loadingView;
        this.coverIv = coverIv;
        this.statusTv = statusTv;
        this.hintTv = hintTv;
        this.seekBar = seekBar;
        this.moreIcon = moreIcon;
        this.bottomLayout = bottomLayout;
    }
}
