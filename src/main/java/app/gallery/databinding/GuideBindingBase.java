/*
 * Abstract ViewDataBinding base for the guide layout; its constructor forwards only the component,
 * root view and local field count.
 */
package app.gallery.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class GuideBindingBase extends ViewDataBinding {

    public GuideBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView guideIv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
