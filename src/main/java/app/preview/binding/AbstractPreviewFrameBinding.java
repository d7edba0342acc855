/*
 * Base binding that exposes one FrameLayout, rootLayout, which is set after ViewDataBinding is
 * built from component, root and fieldCount.
 */
package app.preview.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractPreviewFrameBinding extends ViewDataBinding {
    public final FrameLayout rootLayout;

    public AbstractPreviewFrameBinding(
            Object component,
            View root,
            int fieldCount,
            FrameLayout rootLayout
    ) {
        super(component, root, fieldCount);
        this.rootLayout = rootLayout;
    }
}
