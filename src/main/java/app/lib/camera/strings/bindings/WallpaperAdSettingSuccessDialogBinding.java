package app.lib.camera.strings.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.lib.camera.strings.LayoutIds;

/**
 * Binding of wallpaper_ad_setting_success_dialog (the wallpaper-set success dialog with an ad). The root is at slot 0; the views are tagged binding_1..binding_3
 * in the order of the fields below. The layout binds no variables.
 */
public class WallpaperAdSettingSuccessDialogBinding extends ViewDataBinding {
    public final com.airbnb.lottie.LottieAnimationView animView;
    public final android.widget.ImageView closeBtn;
    public final android.widget.FrameLayout wallpaperAdContainer;
    public long dirtyFlags = -1L;

    public WallpaperAdSettingSuccessDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 and the three tagged views at 1 to 3. The casts below rely on
        // that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private WallpaperAdSettingSuccessDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.animView = (com.airbnb.lottie.LottieAnimationView) bindings[1];
        this.closeBtn = (android.widget.ImageView) bindings[2];
        this.wallpaperAdContainer = (android.widget.FrameLayout) bindings[3];
        ((View) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the dirty bit and schedules a rebind. With no variables, the rebind only clears the
        // flag.
        invalidateAll();
    }

    public static WallpaperAdSettingSuccessDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic result is cast at this return, so a mapper that gives another binding class
        // for this layout id fails here with ClassCastException.
        return DataBindingUtil.inflate(inflater, LayoutIds.wallpaper_ad_setting_success_dialog, root, attachToRoot);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
