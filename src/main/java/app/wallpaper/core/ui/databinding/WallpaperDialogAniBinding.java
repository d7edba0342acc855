package app.wallpaper.core.ui.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.fandroidnc.pbctsfun.R;

/**
 * Binding of wallpaper_dialog_ani: the success animation of WallpaperAniDialog.
 */
public class WallpaperDialogAniBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.animation_view, 1);
    }

    public final LottieAnimationView animationView;

    /**
     * All bits are set until the constructor's invalidateAll sets 1. Any non-zero value means a
     * rebind is pending.
     */
    private long mDirtyFlags = -1L;

    public WallpaperDialogAniBinding(DataBindingComponent bindingComponent, View root) {
        // 2 is the root plus one view; this count must stay above the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private WallpaperDialogAniBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.animationView = (LottieAnimationView) bindings[1];
        ((View) bindings[0]).setTag(null);
        // The root's layout tag was cleared just above. This stores the binding on the root so it
        // can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    public static WallpaperDialogAniBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Not attached during inflate, so the parent's layout params apply. It is added by hand
        // only with a non-null root.
        View view = inflater.inflate(R.layout.wallpaper_dialog_ani, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new WallpaperDialogAniBinding(null, view);
    }

    public static WallpaperDialogAniBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WallpaperDialogAniBinding bind(View view) {
        return new WallpaperDialogAniBinding(null, view);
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
            // There are no expressions to evaluate, so a rebind only clears the flags.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
