/*
 * Concrete binding for the camera recommend layout. The constructor maps the inflated view tree
 * into a ten-slot array, using viewIds to place each child by id. It casts the slots into the base
 * constructor, then tags the root and schedules a first bind. dirtyFlags tracks pending work:
 * invalidateAll sets it to 1 and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero. No expressions are bound, so a bind only
 * clears the flag.
 */
package app.camera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class CameraRecommendBinding extends CameraRecommendBaseBinding  {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root
     * ConstraintLayout, so the ids use slots 1 to 9 and mapBindings is asked for 10.
     */
    public static final android.util.SparseIntArray viewIds;
    static {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(app.strings2.CameraIds.camera_recommend_head_bg, 1);
        viewIds.put(app.strings2.CameraIds.camera_recommend_close, 2);
        viewIds.put(app.strings2.CameraIds.camera_recommend_text1_1, 3);
        viewIds.put(app.strings2.CameraIds.camera_recommend_text1_2, 4);
        viewIds.put(app.strings2.CameraIds.camera_recommend_text1_3, 5);
        viewIds.put(app.strings2.CameraIds.camera_recommend_text2, 6);
        viewIds.put(app.strings2.CameraIds.camera_recommend_text3, 7);
        viewIds.put(app.strings2.CameraIds.camera_recommend_ad_count, 8);
        viewIds.put(app.strings2.CameraIds.fenriZaList, 9);
    }
    /**
     * Starts nonzero, so the binding counts as pending until executeBindings runs after the
     * constructor's invalidateAll. All reads and writes of it here happen under the instance lock.
     */
    public long dirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CameraRecommendBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIds));
    }
    private CameraRecommendBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not in id order: for example
        // camera_recommend_ad_count sits in slot 8 yet is the first view argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under the dataBinding key, so it can be looked up
        // from the view.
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
        // Nothing is observed, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
