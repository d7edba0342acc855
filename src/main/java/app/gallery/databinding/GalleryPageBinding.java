/*
 * Abstract base that keeps a preview page's back button, next button, preview RecyclerView and
 * page number text view as public final fields. Its constructor forwards the binding component,
 * root view and local field count to ViewDataBinding before storing those four views. A subclass
 * must pass the views in parameter order, because two of them share the AppCompatImageButton type.
 */
package app.gallery.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tz.gg.pipe.view.AutoInsetView;

public abstract class GalleryPageBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final AppCompatImageButton backButton;
    public final AppCompatImageButton nextButton;
    public final RecyclerView previewList;
    public final AppCompatTextView previewPageNum;

    public GalleryPageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageButton backButton, AutoInsetView insetView
            , AppCompatImageButton nextButton, RecyclerView previewList, AppCompatTextView previewPageNum
            , RelativeLayout layoutBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.previewList = previewList;
        this.previewPageNum = previewPageNum;
    }

}
