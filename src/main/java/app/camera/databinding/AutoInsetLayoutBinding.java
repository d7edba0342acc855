/*
 * Abstract data binding base for the auto-inset layout. It hands the binding component, root view
 * and local field count to ViewDataBinding and keeps the nested CameraResultBaseBinding as
 * autoInset.
 */
package app.camera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tz.gg.pipe.view.AutoInsetView;

public abstract class AutoInsetLayoutBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final CameraResultBaseBinding autoInset;

    static {
        DEFAULT_FLAGS = 0;
    }

    public AutoInsetLayoutBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount, CameraResultBaseBinding autoInset,
        AutoInsetView autoInsetView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoInset = autoInset;
    }
}
