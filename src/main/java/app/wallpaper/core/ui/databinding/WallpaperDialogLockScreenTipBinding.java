package app.wallpaper.core.ui.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.fandroidnc.pbctsfun.R;

/**
 * Binding of wallpaper_dialog_lock_screen_tip: the lock / home / both choice of WallpaperTipDialog and its cancel.
 */
public class WallpaperDialogLockScreenTipBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root. The cancel field is
     * read from slot 4, the id wallpaper_dialog_lock_cancel.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.wallpaper_dialog_lock_screen, 1);
        sViewsWithIds.put(R.id.wallpaper_dialog_lock_desktop, 2);
        sViewsWithIds.put(R.id.wallpaper_dialog_lock_screen_and_desktop, 3);
        sViewsWithIds.put(R.id.wallpaper_dialog_lock_cancel, 4);
    }

    public final TextView wallpaperDialogLockScreen;
    public final TextView wallpaperDialogLockDesktop;
    public final TextView wallpaperDialogLockScreenAndDesktop;
    public final TextView wallpaperDialogCancel;

    private long mDirtyFlags = -1L;

    public WallpaperDialogLockScreenTipBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the root plus four views. It must stay above the highest slot, so a new view needs
        // both a new entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private WallpaperDialogLockScreenTipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.wallpaperDialogLockScreen = (TextView) bindings[1];
        this.wallpaperDialogLockDesktop = (TextView) bindings[2];
        this.wallpaperDialogLockScreenAndDesktop = (TextView) bindings[3];
        this.wallpaperDialogCancel = (TextView) bindings[4];
        ((View) bindings[0]).setTag(null);
        // Stores the binding on the root, after its layout tag was cleared above.
        setRootTag(root);
        // Marks the binding dirty so the first pass runs executeBindings.
        invalidateAll();
    }

    public static WallpaperDialogLockScreenTipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The parent is used only for layout params. The view is attached by hand, and only when
        // attachToRoot is set with a non-null root.
        View view = inflater.inflate(R.layout.wallpaper_dialog_lock_screen_tip, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new WallpaperDialogLockScreenTipBinding(null, view);
    }

    public static WallpaperDialogLockScreenTipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WallpaperDialogLockScreenTipBinding bind(View view) {
        return new WallpaperDialogLockScreenTipBinding(null, view);
    }

    @Override
    public void invalidateAll() {
        // The flags are read and written only under this lock.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no binding expressions in this layout, so a rebind only clears the flags.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no field change ever asks for a rebind.
        return false;
    }
}
