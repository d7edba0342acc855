/*
 * Abstract base that keeps the root LinearLayout and the picture and video layouts of the
 * shoot-choose dialog as final fields. Its constructor first forwards the binding component, root
 * view and local field count to ViewDataBinding.
 */
package app.gallery.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class PictureVideoBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    public final LinearLayoutCompat pictureLayout;
    public final LinearLayout rootLayout;
    public final LinearLayoutCompat videoLayout;

    public PictureVideoBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , TextView pictureTv
        , LinearLayoutCompat pictureLayout
        , LinearLayout rootLayout
        , TextView videoTv
        , LinearLayoutCompat videoLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pictureLayout = pictureLayout;
        this.rootLayout = rootLayout;
        this.videoLayout = videoLayout;
    }

    /**
     * Inflates gallery_dialog_fragment_shoot_choose through DataBindingUtil; the declared return
     * type is this base class, so callers see only the fields declared here.
     */
    public static PictureVideoBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, app.resources.GalleryLayoutIds.gallery_dialog_fragment_shoot_choose, root, attachToRoot);
    }

}
