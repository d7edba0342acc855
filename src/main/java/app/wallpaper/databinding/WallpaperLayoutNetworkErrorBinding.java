package app.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.fandroidnc.pbctsfun.R;

/**
 * Binding of wallpaper_layout_network_error: the network error view of the wallpaper feed and its retry button.
 */
public class WallpaperLayoutNetworkErrorBinding extends ViewDataBinding {

    /**
     * View id to bindings-array slot. Slot 0 is the layout's root, so the retry button sits in
     * slot 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btn_refresh_network, 1);
    }

    public final TextView btnRefreshNetwork;

    /**
     * All bits set at first, so the binding reads as pending until the constructor's invalidateAll
     * sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public WallpaperLayoutNetworkErrorBinding(DataBindingComponent bindingComponent, View root) {
        // Array size 2 holds the root in slot 0 and the retry button in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private WallpaperLayoutNetworkErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.btnRefreshNetwork = (TextView) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static WallpaperLayoutNetworkErrorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The view is not attached while inflating, so the parent's layout params are still
        // applied. It is added afterwards only if attachToRoot is set and a root was passed.
        View view = inflater.inflate(R.layout.wallpaper_layout_network_error, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new WallpaperLayoutNetworkErrorBinding(null, view);
    }

    public static WallpaperLayoutNetworkErrorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WallpaperLayoutNetworkErrorBinding bind(View view) {
        return new WallpaperLayoutNetworkErrorBinding(null, view);
    }

    @Override
    public void invalidateAll() {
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
            // No data expressions in this layout, so executing the bindings just clears the flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
