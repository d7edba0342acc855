/*
 * Abstract base that holds five views from a preview layout, each under two field names that point
 * at the same object. Subclasses supply the views through the constructor, which also hands the
 * binding component, root and local field count to ViewDataBinding.
 */
package app.preview.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PreviewBaseBinding extends ViewDataBinding {

    /**
     * Zero as a flag value, the same value the bindings in this package use to mean no pass is
     * pending.
     */
    public static final int DEFAULT_FLAG = 0;

    // views
    public final android.widget.ImageView imageView;
    public final android.widget.ImageView previewCloseIv;
    public final android.widget.TextView textView;
    public final android.widget.TextView previewDescTv;
    public final android.widget.ImageView secondImageView;
    public final android.widget.ImageView previewLogoIv;
    public final android.widget.TextView secondTextView;
    public final android.widget.TextView previewTitleTv;
    public final android.widget.FrameLayout frameRoot;
    public final android.widget.FrameLayout containerLayout;

    /**
     * All five view arguments may come from any slot order the subclass chooses; each one is
     * stored twice.
     */
    public PreviewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout frameRoot
        , android.widget.ImageView imageView
        , android.widget.TextView textView
        , android.widget.ImageView secondImageView
        , android.widget.TextView secondTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameRoot = frameRoot;
        // containerLayout and frameRoot are final and set from the same argument, so either name
        // always reaches the same FrameLayout.
        this.containerLayout = frameRoot;
        this.imageView = imageView;
        // Likewise, previewCloseIv aliases imageView, previewDescTv aliases textView,
        // previewLogoIv aliases secondImageView and previewTitleTv aliases secondTextView.
        this.previewCloseIv = imageView;
        this.textView = textView;
        this.previewDescTv = textView;
        this.secondImageView = secondImageView;
        this.previewLogoIv = secondImageView;
        this.secondTextView = secondTextView;
        this.previewTitleTv = secondTextView;
    }

}
