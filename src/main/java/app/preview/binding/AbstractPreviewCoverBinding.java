/*
 * Base binding for a cover layout whose constructor takes a cover image and a video mask view but
 * forwards only component, root and fieldCount.
 */
package app.preview.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractPreviewCoverBinding extends ViewDataBinding {

    public AbstractPreviewCoverBinding(Object component, View root, int fieldCount, AppCompatImageView cover, View videoMask) {
        super(component, root, fieldCount);
    }
}
