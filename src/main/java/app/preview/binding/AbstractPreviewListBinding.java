/*
 * Base binding for a list screen that holds a camera icon, a description label, a RecyclerView and
 * a LinearLayoutCompat container. PreviewListBinding fills containerLayout with the layout's root
 * view.
 */
package app.preview.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractPreviewListBinding extends ViewDataBinding {
    public final AppCompatImageView cameraIv;
    public final AppCompatTextView descTv;
    public final RecyclerView listView;
    public final LinearLayoutCompat containerLayout;

    public AbstractPreviewListBinding(
            Object component,
            View root,
            int fieldCount,
            AppCompatImageView cameraIv,
            AppCompatTextView descTv,
            RecyclerView listView,
            LinearLayoutCompat containerLayout
    ) {
        super(component, root, fieldCount);
        this.cameraIv = cameraIv;
        this.descTv = descTv;
        this.listView = listView;
        // There is no separate root field, so subclasses treat containerLayout as the root.
        this.containerLayout = containerLayout;
    }
}
