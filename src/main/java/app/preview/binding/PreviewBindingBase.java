/*
 * Holds the views of a preview item layout as final fields, set once by a subclass after the
 * ViewDataBinding setup. Apart from rootLayout, each view is exposed under two field names that
 * refer to the same object.
 */
package app.preview.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PreviewBindingBase extends ViewDataBinding {

    public final FrameLayout layoutFrame;
    /**
     * containerLayout is the same FrameLayout as layoutFrame.
     */
    public final FrameLayout containerLayout;

    public final AppCompatTextView titleView;
    public final AppCompatTextView desc;

    public final AppCompatTextView descView;
    public final AppCompatTextView download;

    public final ConstraintLayout rootLayout;

    public final AppCompatImageView logoView;
    public final AppCompatImageView logoIv;

    public final AppCompatTextView subtitleView;
    public final AppCompatTextView title;

    public PreviewBindingBase(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout layoutFrame, AppCompatTextView titleView, AppCompatTextView descView, View layout, AppCompatImageView logoView, ConstraintLayout rootLayout, AppCompatTextView subtitleView, AppCompatTextView titleView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutFrame = layoutFrame;
        this.containerLayout = layoutFrame;
        this.titleView = titleView;
        // desc aliases titleView, so writing text through either changes the same widget.
        this.desc = titleView;
        this.descView = descView;
        this.download = descView;
        this.logoView = logoView;
        this.logoIv = logoView;
        this.rootLayout = rootLayout;
        // subtitleView and title both take the titleView2 argument, the last constructor
        // parameter.
        this.subtitleView = titleView2;
        this.title = titleView2;
    }

    public static final int NO_ID = 0;

}
