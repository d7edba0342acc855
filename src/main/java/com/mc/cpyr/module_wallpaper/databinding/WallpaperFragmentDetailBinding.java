package com.mc.cpyr.module_wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import com.mc.cpyr.lib_camera.widget.PreviewProgressBtn;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.fandroidnc.pbctsfun.R;

/**
 * Binding of wallpaper_fragment_detail: the wallpaper detail page (WallpaperDetailFragment): the vertical pager, back, source info, title and the unlock / apply button.
 */
public class WallpaperFragmentDetailBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so mapBindings gets
     * 7 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image_recycle_view, 1);
        sViewsWithIds.put(R.id.wallpaper_back, 2);
        sViewsWithIds.put(R.id.wallpaper_img_info, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.wallpaper_ml_group, 5);
        sViewsWithIds.put(R.id.btn_ad_unlock, 6);
    }

    public final RecyclerView imageRecycleView;
    public final ImageView wallpaperBack;
    public final ImageView wallpaperImgInfo;
    public final TextView title;
    public final Group wallpaperMlGroup;
    public final PreviewProgressBtn btnAdUnlock;

    private long mDirtyFlags = -1L;

    public WallpaperFragmentDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private WallpaperFragmentDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Casts by slot: a view of another type in the layout fails here with ClassCastException.
        this.imageRecycleView = (RecyclerView) bindings[1];
        this.wallpaperBack = (ImageView) bindings[2];
        this.wallpaperImgInfo = (ImageView) bindings[3];
        this.title = (TextView) bindings[4];
        this.wallpaperMlGroup = (Group) bindings[5];
        this.btnAdUnlock = (PreviewProgressBtn) bindings[6];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Starts dirty so the first frame runs executeBindings.
        invalidateAll();
    }

    public static WallpaperFragmentDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.wallpaper_fragment_detail, root, false);
        // With a null root, attachToRoot adds the view nowhere.
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new WallpaperFragmentDetailBinding(null, view);
    }

    public static WallpaperFragmentDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WallpaperFragmentDetailBinding bind(View view) {
        return new WallpaperFragmentDetailBinding(null, view);
    }

    @Override
    public void invalidateAll() {
        // Locked because the flags can be set from any thread and are read on the UI thread.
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
            // There are no variables, so executing only clears the flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
