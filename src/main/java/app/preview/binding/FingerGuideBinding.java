/*
 * Binds a layout holding an animation view, an outline view and a text view, found by id through
 * viewIdMap and passed to the parent binding class. Construction maps the tree, tags the root with
 * this binding and calls invalidateAll. With no bound variables, executeBindings only clears the
 * dirty flag and onFieldChange always returns false.
 */
package app.preview.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.cache.fusion.ViewIds;

import androidx.databinding.DataBindingComponent;

public class FingerGuideBinding extends LoadingOverlayBinding {

    /**
     * Maps finger, outline and to_make to slots 1 to 3; slot 0 is the root, so mapBindings is
     * given a size of 4.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * -1 sets every bit, and the constructor resets it to 1 via invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {

        viewIdMap.put(ViewIds.finger, 1);
        viewIdMap.put(ViewIds.outline, 2);
        viewIdMap.put(ViewIds.to_make, 3);
    }
    public FingerGuideBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }
    // bindings holds the mapped views at the indices from viewIdMap, the root at 0
    private FingerGuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the parent constructor: animation, then the plain view, then the
        // text view.
        super(bindingComponent, root, 0, (com.airbnb.lottie.LottieAnimationView) bindings[1], (android.view.View) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[3]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil find this binding again from the same root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero, including the initial -1, means a rebind is still pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // requestRebind is called outside the lock.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // No variables exist, so only the flag is reset.
                dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0.
        return false;
    }
}
