/*
 * Base binding for a seek control that holds the same four views and types as
 * AbstractPreviewControlBinding. It differs in the order of its fields and in the layout that
 * inflate uses.
 */
package app.preview.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.amazing.module_preview.view.widgets.PreviewSeekBar;

public abstract class AbstractPreviewSeekBinding extends ViewDataBinding {
    public final PreviewSeekBar seekbar;
    public final AppCompatImageView playBtn;
    public final AppCompatTextView progressTime;
    public final AppCompatTextView progressTimeTotal;

    /**
     * The constructor takes the icon first and the seek bar last, unlike the field order. progressTime
     * and progressTimeTotal share a type, so swapping them compiles.
     */
    public AbstractPreviewSeekBinding(Object component, View root, int fieldCount, AppCompatImageView playBtn, AppCompatTextView progressTime,
                                      AppCompatTextView progressTimeTotal, PreviewSeekBar seekbar) {
        super(component, root, fieldCount);
        // The assignments follow field order rather than parameter order, but each field still
        // takes the argument with its own name, so reordering these lines is harmless.
        this.seekbar = seekbar;
        this.playBtn = playBtn;
        this.progressTime = progressTime;
        this.progressTimeTotal = progressTimeTotal;
    }

    public static AbstractPreviewSeekBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the plain output component layout, while AbstractPreviewControlBinding inflates the
        // fusion output component.
        return androidx.databinding.DataBindingUtil.inflate(inflater, app.cache.fusion.PreviewLayouts.preview_layout_output_component, root, attachToRoot);
    }
}
