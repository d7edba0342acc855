/*
 * Binds the loading-result dialog layout, whose ids are listed in viewIdToIndex, to
 * LoadingResultBaseBinding. Construction runs in two steps: mapBindings fills a 12-slot array from
 * the inflated tree, then the private constructor casts slots 1 to 11 into the base constructor.
 * That constructor also keeps slot 0 as rootLayout, registers itself on the root and marks itself
 * dirty. After that, dirtyFlags is the only state the other methods read or write.
 */
package app.photo.databinding;

import android.view.View;

import app.photo.module.main.ResourceIds;
import androidx.databinding.DataBindingComponent;

public class LoadingResultBinding extends LoadingResultBaseBinding {

    /**
     * Slots 1 to 11 by view id, with slot 0 left for the root layout.
     */
    public static final android.util.SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex  = new android.util.SparseIntArray();
        viewIdToIndex.put(ResourceIds.loadingResultToolbar, 1);
        viewIdToIndex.put(ResourceIds.loadingResultBackIv, 2);
        viewIdToIndex.put(ResourceIds.loadingResultTitle, 3);
        viewIdToIndex.put(ResourceIds.loadingResultFirstScanIv, 4);
        viewIdToIndex.put(ResourceIds.loadingResultTwoScanIv, 5);
        viewIdToIndex.put(ResourceIds.loadingResultScanFaceIv, 6);
        viewIdToIndex.put(ResourceIds.loadingResultScanFaceIcon, 7);
        viewIdToIndex.put(ResourceIds.loadingResultScanProgressTv, 8);
        viewIdToIndex.put(ResourceIds.loadingResultScanProgress, 9);
        viewIdToIndex.put(ResourceIds.loadingResultScanProgressStateTv, 10);
        viewIdToIndex.put(ResourceIds.loadingResultAd, 11);
    }

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;


    public LoadingResultBinding(DataBindingComponent bindingComponent, View root) {
        // 12 is one more than the largest slot, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, viewIdToIndex));
    }

    // Takes the views mapped once by the public constructor
    private LoadingResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked trace: the view with id loadingResultTitle lands in slot 3, is cast to
        // AppCompatTextView and passed as the ninth view argument, and the base stores it as both
        // title and loadingResultTitle. Slot 1, the toolbar, must be a ConstraintLayout or the
        // cast throws.
        super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[11], (androidx.appcompat.widget.AppCompatImageButton) bindings[2], (com.mc.cpyr.module_magic_camera.view.widget.RotateLoading) bindings[4], (androidx.appcompat.widget.AppCompatImageView) bindings[7], (androidx.appcompat.widget.AppCompatImageView) bindings[6], (android.widget.ProgressBar) bindings[9], (androidx.appcompat.widget.AppCompatTextView) bindings[10], (androidx.appcompat.widget.AppCompatTextView) bindings[8], (androidx.appcompat.widget.AppCompatTextView) bindings[3], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (com.mc.cpyr.module_magic_camera.view.widget.RotateLoading) bindings[5]);
        androidx.constraintlayout.widget.ConstraintLayout l0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout = l0;
        this.rootLayout.setTag(null);

        // Lets DataBindingUtil.bind on this root return this object later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Schedules executeBindings through ViewDataBinding. The lock above guards only
        // dirtyFlags, so the request is made outside it.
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
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;

    public static LoadingResultBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, app.module.feature.photo.LayoutIds.photo_magic_dialog_loading_result, root, attachToRoot);
    }

    public static LoadingResultBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LoadingResultBinding bind(android.view.View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
