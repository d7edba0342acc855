/*
 * Binds a guide layout with a Lottie animation. mapBindings fills a four-slot array from the id
 * table, and the constructor hands three views to LottieBindingBase and keeps the root
 * ConstraintLayout. It also tags the root with this binding and schedules a first pass, which only
 * clears the dirty flag.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.resource.ids.ResourceIds;
import androidx.databinding.DataBindingComponent;

public class LottieGuideBinding extends LottieBindingBase {

    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(ResourceIds.animation, 1);
        viewIds.put(ResourceIds.text_guide, 2);
        viewIds.put(ResourceIds.confirm, 3);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    public LottieGuideBinding(DataBindingComponent _bindingComponent, View _root){
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, null, viewIds));
    }

    // Views found by mapBindings, by their index in viewIds
    private LottieGuideBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings){
        // Arguments go in the superclass order: slot 1 (animation) is animationView, slot 3
        // (mapped from ResourceIds.confirm) becomes iconImage, and slot 2 (mapped from
        // ResourceIds.text_guide) is passed as confirmImage. Each cast must match the view type in
        // the layout, or construction throws ClassCastException.
        super(_bindingComponent, _root, 0
            , (LottieAnimationView) bindings[1]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[2]
        );
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int i) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
