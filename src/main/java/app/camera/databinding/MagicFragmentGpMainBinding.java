/*
 * Binds a main-screen layout with a Lottie animation, two footer views, a list, a text and an ad
 * container under a ConstraintLayout; there are no variables. The constructor maps 7 views, passes
 * slots 1 to 6 to LottieFooterBinding and keeps slot 0 as rootLayout. executeBindings only clears
 * the dirty flag. The static inflate and bind helpers go through DataBindingUtil and return its
 * result typed as this class.
 */
package app.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.camera.magic.module.R;
import androidx.databinding.DataBindingComponent;

public class MagicFragmentGpMainBinding extends LottieFooterBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.lottie_view, 1);
        sViewsWithIds.put(R.id.footer_2, 2);
        sViewsWithIds.put(R.id.footer_1, 3);
        sViewsWithIds.put(R.id.magic_camera_list, 4);
        sViewsWithIds.put(R.id.add_to_face, 5);
        sViewsWithIds.put(R.id.ad_container, 6);
    }

    public MagicFragmentGpMainBinding(DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root plus the six ids in the map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // Takes the views mapped once from the layout.
    private MagicFragmentGpMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base order: ad container (6), add_to_face text (5), footer_1 (3), footer_2 (2), Lottie
        // view (1), list (4).
        super(bindingComponent, root, 0, (FrameLayout) bindings[6], (AppCompatTextView) bindings[5], (View) bindings[3], (View) bindings[2], (LottieAnimationView) bindings[1], (RecyclerView) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public static MagicFragmentGpMainBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return androidx.databinding.DataBindingUtil.inflate(inflater, app.magic.camera.res.LayoutIds.magic_fragment_gp_main, root, attachToRoot);
    }

    public static MagicFragmentGpMainBinding inflate(android.view.LayoutInflater inflater) {
        // No parent is given, so the view is neither attached nor given layout parameters from a
        // parent.
        return inflate(inflater, null, false);
    }

    public static MagicFragmentGpMainBinding bind(android.view.View view) {
        // For a view that already carries a binding under the dataBinding tag, DataBindingUtil
        // returns that binding instead of creating another.
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
