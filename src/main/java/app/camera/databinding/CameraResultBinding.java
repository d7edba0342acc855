/*
 * Holds the views of a camera result screen: the result image, back and right buttons, tips texts
 * and group, a list, look-video, save and share buttons, a button group and an ad container. No
 * view takes data from a variable. The constructor maps 14 views once, hands slots 1 to 13 to the
 * base class and keeps slot 0 as rootLayout. invalidateAll then schedules a pass whose
 * executeBindings only clears the dirty flag.
 */
package app.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.camera.magic.module.R;
import androidx.databinding.DataBindingComponent;

public class CameraResultBinding extends CameraResultBaseBinding {
    /**
     * Maps each layout id to its slot in the bindings array so mapBindings can find those views
     * without binding tags; slot 0, the root, has no entry here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.cameraResultIv, 1);
        sViewsWithIds.put(R.id.cameraResultBackIv, 2);
        sViewsWithIds.put(R.id.cameraResultFunctionTv, 3);
        sViewsWithIds.put(R.id.cameraResultRightIv, 4);
        sViewsWithIds.put(R.id.cameraResultTipsTitle, 5);
        sViewsWithIds.put(R.id.cameraResultTipsSubTitle, 6);
        sViewsWithIds.put(R.id.cameraResultLookVideoBtn, 7);
        sViewsWithIds.put(R.id.cameraResultTipsGroup, 8);
        sViewsWithIds.put(R.id.cameraResultList, 9);
        sViewsWithIds.put(R.id.cameraResultSaveBtn, 10);
        sViewsWithIds.put(R.id.cameraResultShareBtn, 11);
        sViewsWithIds.put(R.id.cameraResultBtnGroup, 12);
        sViewsWithIds.put(R.id.cameraResultAd, 13);
    }

    public CameraResultBinding(DataBindingComponent bindingComponent, View root) {
        // 14 slots: the root plus the 13 ids in the map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    // Takes the views mapped once from the layout.
    private CameraResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the base constructor's parameter order, not slot order; the ad
        // container in slot 13 comes first and the tips title in slot 5 comes last.
        super(bindingComponent, root, 0, (FrameLayout) bindings[13], (AppCompatImageButton) bindings[2], (Group) bindings[12], (TextView) bindings[3], (AppCompatImageView) bindings[1], (RecyclerView) bindings[9], (AppCompatButton) bindings[7], (AppCompatImageView) bindings[4], (AppCompatButton) bindings[10], (AppCompatButton) bindings[11], (Group) bindings[8], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        // Lets DataBindingUtil return this binding when later asked about the root view.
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
            // A single bit is enough because the layout has no variables to track.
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
            // There is nothing to write; clearing the flag makes hasPendingBindings report false.
            this.mDirtyFlags = 0;
        }
    }
}
