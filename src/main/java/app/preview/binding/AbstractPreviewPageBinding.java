/*
 * Base binding for the preview page. It groups two matching choice options, playback controls, a
 * loading view, a thumbnail, a footer and an unlock layout. The constructor copies each argument
 * into the field of the same name, and inflate builds the binding for the fusion component layout.
 */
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
 * Base for the preview page layout. It exposes sixteen views as public final fields.
 */
public abstract class AbstractPreviewPageBinding extends ViewDataBinding {
    /**
     * choose1 and choose2 mirror each other, and each option has its own text, enclosing
     * ConstraintLayout and tag label.
     */
    public final TextView choose1;
    public final ConstraintLayout choose1Layout;
    public final TextView choose1Tag;
    public final TextView choose2;
    public final ConstraintLayout choose2Layout;
    public final TextView choose2Tag;
    public final ConstraintLayout componentRoot;
    public final View footer;
    public final PreviewProgressBtn getBtn;
    public final PreviewLoadingView loadingView;
    /**
     * These four playback views share their names and types with AbstractPreviewControlBinding and
     * AbstractPreviewSeekBinding, so code written against one set can be moved to another.
     */
    public final AppCompatImageView playBtn;
    public final AppCompatTextView progressTime;
    public final AppCompatTextView progressTimeTotal;
    public final PreviewSeekBar seekbar;
    public final ImageView thumb;
    public final ConstraintLayout unlockLayout;

    /**
     * Parameters follow the same alphabetical order as the fields. There are four TextView and
     * four ConstraintLayout parameters, and two AppCompatTextViews that also fit TextView, so a
     * swapped argument still compiles and puts a view in the wrong field.
     */
    public AbstractPreviewPageBinding(
            Object component,
            View root,
            int fieldCount,
            TextView choose1,
            ConstraintLayout choose1Layout,
            TextView choose1Tag,
            TextView choose2,
            ConstraintLayout choose2Layout,
            TextView choose2Tag,
            ConstraintLayout componentRoot,
            View footer,
            PreviewProgressBtn getBtn,
            PreviewLoadingView loadingView,
            AppCompatImageView playBtn,
            AppCompatTextView progressTime,
            AppCompatTextView progressTimeTotal,
            PreviewSeekBar seekbar,
            ImageView thumb,
            ConstraintLayout unlockLayout
    ) {
        super(component, root, fieldCount);
        this.choose1 = choose1;
        this.choose1Layout = choose1Layout;
        this.choose1Tag = choose1Tag;
        this.choose2 = choose2;
        this.choose2Layout = choose2Layout;
        this.choose2Tag = choose2Tag;
        this.componentRoot = componentRoot;
        this.footer = footer;
        this.getBtn = getBtn;
        this.loadingView = loadingView;
        this.playBtn = playBtn;
        this.progressTime = progressTime;
        this.progressTimeTotal = progressTimeTotal;
        this.seekbar = seekbar;
        this.thumb = thumb;
        this.unlockLayout = unlockLayout;
    }

    public static AbstractPreviewPageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Returns the binding that DataBindingUtil has registered for the fusion component layout,
        // cast to this type by the generic return.
        return androidx.databinding.DataBindingUtil.inflate(inflater, app.cache.fusion.PreviewLayouts.preview_layout_fusion_component, root, attachToRoot);
    }
}
