/*
 * Binds the picture-list layout. mapBindings fills a two-slot array; the RecyclerView with id
 * model_picture_list goes from slot 1 to PictureListBaseBinding, and the root FrameLayout from
 * slot 0 becomes rootFrame. The binding then tags the root with itself and, having no bound
 * expressions, only sets, clears and tests dirtyFlags.
 */
package app.photo.databinding;

import android.view.View;

import app.photo.module.main.ResourceIds;
import androidx.databinding.DataBindingComponent;

public class PictureListBinding extends PictureListBaseBinding {

    public static final android.util.SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex  = new android.util.SparseIntArray();
        viewIdToIndex.put(ResourceIds.model_picture_list, 1);
    }

    // views
    public final android.widget.FrameLayout rootFrame;


    public PictureListBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 for the root frame and 1 for the single mapped id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdToIndex));
    }

    // Takes the views mapped once by the public constructor
    private PictureListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[1]);
        android.widget.FrameLayout l0 = (android.widget.FrameLayout) bindings[0];
        this.rootFrame = l0;
        // Clears the root's plain tag after mapping; the binding itself is stored under the
        // dataBinding id next.
        this.rootFrame.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                // Returns true right after construction, since invalidateAll left 0x1, until
                // executeBindings runs.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }




    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;

    public static PictureListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates photo_fragment_model_picture and returns the binding DataBindingUtil created
        // for it.
        return androidx.databinding.DataBindingUtil.inflate(inflater, app.module.feature.photo.LayoutIds.photo_fragment_model_picture, root, attachToRoot);
    }

    public static PictureListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PictureListBinding bind(android.view.View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
