package app.preview.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.amazing.module_preview.view.widgets.PreviewSeekBar;

/**
 * Base for the seek layout. It holds the seek bar, the icon and two time labels.
 */
public abstract class AbstractPreviewSeekBinding extends ViewDataBinding {
    public final PreviewSeekBar seekBar;
    public final AppCompatImageView iconIv;
    public final AppCompatTextView timeTv;
    public final AppCompatTextView totalTimeTv;

    /**
     * The constructor takes the icon first and the seek bar last, unlike the field order. timeTv
     * and totalTimeTv share a type, so swapping them compiles.
     */
    public AbstractPreviewSeekBinding(Object component, View root, int fieldCount, AppCompatImageView iconIv, AppCompatTextView timeTv,
                                      AppCompatTextView totalTimeTv, PreviewSeekBar seekBar) {
        super(component, root, fieldCount);
        this.seekBar = seekBar;
        this.iconIv = iconIv;
        this.timeTv = timeTv;
        this.totalTimeTv = totalTimeTv;
    }
}
