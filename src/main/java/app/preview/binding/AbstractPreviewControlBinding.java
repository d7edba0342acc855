/*
 * Base binding for a playback control bar that holds a play button, two time labels and a seek
 * bar. The constructor sets each of these final fields once, and a concrete subclass passes in the
 * views after it maps the layout.
 */
package app.preview.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.amazing.module_preview.view.widgets.PreviewSeekBar;

public abstract class AbstractPreviewControlBinding extends ViewDataBinding {
    public final AppCompatImageView playBtn;
    public final AppCompatTextView progressTime;
    public final AppCompatTextView progressTimeTotal;
    public final PreviewSeekBar seekbar;

    public AbstractPreviewControlBinding(
            Object component,
            View root,
            int fieldCount,
            AppCompatImageView playBtn,
            AppCompatTextView progressTime,
            AppCompatTextView progressTimeTotal,
            PreviewSeekBar seekbar
    ) {
        // fieldCount sizes ViewDataBinding's table of observed fields; PreviewControlBinding
        // passes 0.
        super(component, root, fieldCount);
        this.playBtn = playBtn;
        this.progressTime = progressTime;
        this.progressTimeTotal = progressTimeTotal;
        this.seekbar = seekbar;
    }

    public static AbstractPreviewControlBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates the fusion output component layout and returns the binding registered for it,
        // cast to this type.
        return androidx.databinding.DataBindingUtil.inflate(inflater, app.cache.fusion.PreviewLayouts.preview_layout_fusion_output_component, root, attachToRoot);
    }
}
