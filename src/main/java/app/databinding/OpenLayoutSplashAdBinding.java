package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.fandroidnc.pbctsfun.R;

/**
 * Binding of open_layout_splash_ad, the splash ad page (SplashAdFragment): the splash picture shown
 * until the ad is on screen, and the frame the ad is shown in. It binds no variables.
 */
public class OpenLayoutSplashAdBinding extends ViewDataBinding {

    /**
     * Slot index of each view with an id in the bindings array. Slot 0 is the root, which is why
     * mapBindings is asked for 3 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.bg_splash, 1);
        sViewsWithIds.put(R.id.container, 2);
    }

    public final AppCompatImageView bgSplash;
    public final FrameLayout container;

    /**
     * All bits set so the binding counts as pending before its first pass; invalidateAll narrows
     * it to the single bit this layout uses.
     */
    private long mDirtyFlags = -1L;

    public OpenLayoutSplashAdBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private OpenLayoutSplashAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.bgSplash = (AppCompatImageView) bindings[1];
        this.container = (FrameLayout) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static OpenLayoutSplashAdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflated detached so the binding is built on the view itself. It is added to root
        // afterwards only when asked and root is not null.
        View view = inflater.inflate(R.layout.open_layout_splash_ad, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new OpenLayoutSplashAdBinding(null, view);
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
            // The layout binds no variables, so a pass only clears the flag and ends the pending
            // state.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }
}
