/*
 * Connects the views of the scan loading layout to the fields of LoadingBinding and to its own
 * shortcut fields. The public constructor has mapBindings walk the inflated tree into a 13-slot
 * array, using sViewsWithIds to place each view that has an id. The private constructor then casts
 * those slots into fields. The layout binds no expressions, so dirtyFlags only tracks whether a
 * rebind is pending, and executeBindings just clears it.
 */
package app.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.mc.cpyr.module_magic_camera.view.widget.RotateLoading;
import com.tz.gg.pipe.view.AutoInsetView;

public class LoadingResultBinding extends LoadingBinding {

    /**
     * Maps each layout view id to its slot in the array that mapBindings fills; slot 0 holds the
     * root layout, so numbering starts at 1. For example, loadingResultTitle goes to slot 4, which
     * the private constructor casts to AppCompatTextView.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.strings2.CameraIds.auto_inset, 1);
        sViewsWithIds.put(app.strings2.CameraIds.loadingResultToolbar, 2);
        sViewsWithIds.put(app.strings2.CameraIds.loadingResultBackIv, 3);
        sViewsWithIds.put(app.strings2.CameraIds.loadingResultTitle, 4);
        sViewsWithIds.put(app.strings2.CameraIds.loadingResultFirstScanIv, 5);
        sViewsWithIds.put(app.strings2.CameraIds.loadingResultTwoScanIv, 6);
        sViewsWithIds.put(app.strings2.CameraIds.loadingResultScanFaceIv, 7);
        sViewsWithIds.put(app.strings2.CameraIds.loadingResultScanFaceIcon, 8);
        sViewsWithIds.put(app.strings2.CameraIds.loadingResultScanProgressTv, 9);
        sViewsWithIds.put(app.strings2.CameraIds.loadingResultScanProgress, 10);
        sViewsWithIds.put(app.strings2.CameraIds.loadingResultScanProgressStateTv, 11);
        sViewsWithIds.put(app.strings2.CameraIds.loadingResultAd, 12);
    }

    /**
     * Starts with every bit set so a new binding reports pending work; invalidateAll then narrows
     * it to bit 0, and executeBindings resets it to 0.
     */
    public long dirtyFlags = -1;

    public final ConstraintLayout rootLayout;
    // The views under their layout ids, as the scan page reads them.
    public final AppCompatTextView loadingResultTitle;
    public final AppCompatImageView loadingResultScanFaceIv;
    public final AppCompatImageView loadingResultScanFaceIcon;
    public final AppCompatTextView loadingResultScanProgressTv;
    public final ProgressBar loadingResultScanProgress;

    public LoadingResultBinding(DataBindingComponent bindingComponent, View root) {
        // 13 covers slot 0 for the root plus slots 1 to 12 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private LoadingResultBinding(DataBindingComponent bindingComponent, View root, Object[] os) {
        // The super call takes the slots in the order of LoadingBinding's parameters, not in slot
        // order, so each cast must match the slot that sViewsWithIds gave that view id.
        super(bindingComponent, root, 0, (AutoInsetView) os[1], (FrameLayout) os[12], (AppCompatImageButton) os[3], (RotateLoading) os[5], (AppCompatImageView) os[8], (AppCompatImageView) os[7], (ProgressBar) os[10], (AppCompatTextView) os[11], (AppCompatTextView) os[9], (AppCompatTextView) os[4], (ConstraintLayout) os[2], (RotateLoading) os[6]);

        // Slots 4, 7, 8, 9 and 10 go to the parent and are also kept here under their own names.
        this.loadingResultTitle = (AppCompatTextView) os[4];
        this.loadingResultScanFaceIv = (AppCompatImageView) os[7];
        this.loadingResultScanFaceIcon = (AppCompatImageView) os[8];
        this.loadingResultScanProgressTv = (AppCompatTextView) os[9];
        this.loadingResultScanProgress = (ProgressBar) os[10];
        this.rootLayout = (ConstraintLayout) os[0];
        // Clears the root's tag once mapBindings has located it.
        this.rootLayout.setTag(null);
        // Registering the binding on the root view lets DataBindingUtil.bind and getBinding return
        // this instance for that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards dirtyFlags, which invalidateAll and executeBindings may write from other
        // threads.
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
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound in this layout, so clearing the flag is the whole pass.
            dirtyFlags = 0;
        }
    }

    public static LoadingResultBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Goes through DataBindingUtil so the framework creates the binding for this layout id and
        // runs the constructor above.
        return androidx.databinding.DataBindingUtil.inflate(inflater, app.magic.camera.res.LayoutIds.magic_scan_loading_result, root, attachToRoot);
    }

    public static LoadingResultBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates without a parent and without attaching; the caller adds getRoot() itself.
        return inflate(inflater, null, false);
    }

    public static LoadingResultBinding bind(android.view.View view) {
        // Returns the binding already tagged on the view if there is one, otherwise creates one
        // for it.
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
