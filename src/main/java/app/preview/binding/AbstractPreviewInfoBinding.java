/*
 * Base binding for an info panel made of text views. Each of four constructor views is stored
 * under two field names, so every pair of names refers to one view object.
 */
package app.preview.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractPreviewInfoBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final AppCompatTextView titleText;
    public final AppCompatTextView cancel;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView confirm;
    public final AppCompatTextView durationText;
    public final AppCompatTextView subTitle;
    public final AppCompatTextView sizeText;
    public final AppCompatTextView title;

    public AbstractPreviewInfoBinding(
            Object component,
            View root,
            int fieldCount,
            AppCompatTextView titleText,
            AppCompatTextView subtitleText,
            View divider,
            AppCompatTextView durationText,
            AppCompatTextView sizeText) {
        super(component, root, fieldCount);
        this.titleText = titleText;
        // cancel is the same object as titleText, so text or listeners set through either name
        // change that one view.
        this.cancel = titleText;
        this.subtitleText = subtitleText;
        // The pairing repeats below: confirm with subtitleText, subTitle with durationText, and
        // title with sizeText.
        this.confirm = subtitleText;
        this.durationText = durationText;
        this.subTitle = durationText;
        this.sizeText = sizeText;
        this.title = sizeText;
    }
}
