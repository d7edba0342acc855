/*
 * Binds the camera preview layout to a typed object. The public constructor has mapBindings sort
 * the inflated views into a 14-slot array by viewIdToIndex. The private one passes slots 1 to 13
 * to CameraBaseBinding, keeps slot 0 as rootLayout, tags the root with this binding and schedules
 * a rebind. With no bound expressions, dirtyFlags is the only state: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings tests it.
 */
package app.photo.databinding;

import android.view.View;

import app.photo.module.main.ResourceIds;
import androidx.databinding.DataBindingComponent;

public class CameraPreviewBinding extends app.photo.databinding.CameraBaseBinding {

    /**
     * Slot numbers for each view id. The highest is 13, so the array from mapBindings needs 14
     * entries, and no id here takes slot 0.
     */
    public static final android.util.SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex  = new android.util.SparseIntArray();
        viewIdToIndex.put(ResourceIds.layout_camera_preview,1);
        viewIdToIndex.put(ResourceIds.rl_title_bar, 2);
        viewIdToIndex.put(ResourceIds.btn_back, 3);
        viewIdToIndex.put(ResourceIds.close, 4);
        viewIdToIndex.put(ResourceIds.title, 5);
        viewIdToIndex.put(ResourceIds.splash_light, 6);
        viewIdToIndex.put(ResourceIds.camera_switch_button, 7);
        viewIdToIndex.put(ResourceIds.face_iv, 8);
        viewIdToIndex.put(ResourceIds.rl_beauty_tools, 9);
        viewIdToIndex.put(ResourceIds.beauty_seek, 10);
        viewIdToIndex.put(ResourceIds.gallery_button, 11);
        viewIdToIndex.put(ResourceIds.camera_capture_button, 12);
        viewIdToIndex.put(ResourceIds.face_beauty_button, 13);
    }

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;


    public CameraPreviewBinding(DataBindingComponent bindingComponent, View root) {
        // 14 must stay above the largest slot in viewIdToIndex, so a new view needs both an entry
        // there and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, viewIdToIndex));
    }

    // Takes the views mapped once by the public constructor
    private CameraPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the class its argument position expects, so a layout view of
        // another class fails with ClassCastException. For example, slot 10, from beauty_seek,
        // must be a SeekBar.
        super(bindingComponent, root, 0, (android.widget.SeekBar) bindings[10], (androidx.appcompat.widget.AppCompatImageButton) bindings[3], (android.widget.ImageButton) bindings[12], (android.widget.ImageButton) bindings[7], (androidx.appcompat.widget.AppCompatImageView) bindings[4], (android.widget.ImageButton) bindings[13], (android.widget.ImageView) bindings[8], (android.widget.ImageButton) bindings[11], (com.mc.cpyr.module_photo.widget.CameraMeasureFrameLayout) bindings[1], (android.widget.RelativeLayout) bindings[9], (android.widget.RelativeLayout) bindings[2], (android.widget.ImageButton) bindings[6], (android.widget.TextView) bindings[5]);
        androidx.constraintlayout.widget.ConstraintLayout l0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout = l0;
        this.rootLayout.setTag(null);

        // Stores this binding on the root under the dataBinding id, where DataBindingUtil.bind
        // finds and returns it rather than building a second one.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // By now the field initializer has set dirtyFlags to all ones; this call narrows it to 0x1
        // and requests a rebind.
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
            // Only the flag is reset, because with no variables there is no view to update.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;

    public static CameraPreviewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, app.module.feature.photo.LayoutIds.photo_fragment_camera_preview, root, attachToRoot);
    }

    public static CameraPreviewBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CameraPreviewBinding bind(android.view.View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
