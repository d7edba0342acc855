package app.lib.camera.strings.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.lib.camera.strings.LayoutIds;

/**
 * Binding of wallpaper_setting_with_btn_dialog (the wallpaper setting dialog with buttons). The root is at slot 0; the views are tagged binding_1..binding_3
 * in the order of the fields below. The layout binds no variables.
 */
public class WallpaperSettingWithBtnDialogBinding extends ViewDataBinding {
    public final android.widget.ProgressBar wallpaperProgress;
    public final android.widget.TextView wallpaperSettingCancel;
    public final android.widget.TextView wallpaperSettingOk;
    public long dirtyFlags = -1L;

    public WallpaperSettingWithBtnDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root and slots 1 to 3 are the progress bar, cancel and OK views, matching
        // the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private WallpaperSettingWithBtnDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.wallpaperProgress = (android.widget.ProgressBar) bindings[1];
        this.wallpaperSettingCancel = (android.widget.TextView) bindings[2];
        this.wallpaperSettingOk = (android.widget.TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding id, where
        // DataBindingUtil.getBinding looks.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static WallpaperSettingWithBtnDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, LayoutIds.wallpaper_setting_with_btn_dialog, root, attachToRoot);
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
            // Any nonzero value counts as pending, and 1 is the only bit this layout uses.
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
        // No local fields were registered (count 0), so there is never a change to react to.
        return false;
    }
}
