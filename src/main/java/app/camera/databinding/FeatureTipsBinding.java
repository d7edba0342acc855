/*
 * Concrete binding for the feature tips layout, built on FeatureTipsBaseBinding. The constructor
 * maps the view tree into four slots, with the root ConstraintLayout in slot 0 and the background,
 * button and title in slots 1 to 3 by id. It then tags the root and calls invalidateAll.
 * dirtyFlags is set to 1 on invalidation, cleared by executeBindings, and nonzero while a bind is
 * pending.
 */
package app.camera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class FeatureTipsBinding extends FeatureTipsBaseBinding  {

    public static final android.util.SparseIntArray viewIds;
    static {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(app.strings2.CameraIds.featureTipsBg, 1);
        viewIds.put(app.strings2.CameraIds.featureTipsBtn, 2);
        viewIds.put(app.strings2.CameraIds.featureTipsTryTitle, 3);
    }
    public long dirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FeatureTipsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 4 is the three ids in viewIds plus slot 0 for the root, so adding a view id
        // means raising it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }
    private FeatureTipsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag under the lock, because there are no bound expressions to apply.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
