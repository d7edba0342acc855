/*
 * Ties a ConstraintLayout root to thirteen children of a playable preview item: thumbnail, footer,
 * play and get buttons, a collect control with icon and text, a seek bar, two time labels, two
 * titles and a loading view. mapBindings places every child by the static id table, and the
 * constructor passes the root and children to the superclass in its parameter order. The dirty
 * flag follows the lock-guarded set-on-invalidate and clear-on-execute cycle.
 */
package app.preview.binding;

import android.view.View;

import app.core.ui.feature.preview.R;

public class PreviewItemBinding extends PreviewControlsBinding  {

    /**
     * Thirteen ids in slots 1 to 13 plus the root in slot 0 give the 14 passed to mapBindings.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.thumb, 1);
        sViewsWithIds.put(R.id.footer, 2);
        sViewsWithIds.put(R.id.play_btn, 3);
        sViewsWithIds.put(R.id.get_btn, 4);
        sViewsWithIds.put(R.id.collect_layout, 5);
        sViewsWithIds.put(R.id.iv_collect, 6);
        sViewsWithIds.put(R.id.tv_collect, 7);
        sViewsWithIds.put(R.id.seekbar, 8);
        sViewsWithIds.put(R.id.progress_time, 9);
        sViewsWithIds.put(R.id.progress_time_total, 10);
        sViewsWithIds.put(R.id.video_sub_title, 11);
        sViewsWithIds.put(R.id.video_title, 12);
        sViewsWithIds.put(R.id.loading_view, 13);
    }

    public PreviewItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private PreviewItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass signature: collect_layout (slot 5) comes first, the root
        // from slot 0 second, and video_title (slot 12) last.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[2]
            , (com.mc.cpyr.amazing.module_preview.view.widgets.PreviewProgressBtn) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (com.mc.cpyr.amazing.module_preview.view.widgets.PreviewLoadingView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.mc.cpyr.amazing.module_preview.view.widgets.PreviewSeekBar) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        // rootLayout is set by the superclass from the slot-0 view passed above; its tag is
        // cleared here.
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty and schedules the first pass right after the views are wired.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero flag, including the all-ones initial value, counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // A pass has nothing to evaluate, so it only resets the flag.
            mDirtyFlags = 0;
        }
    }
    /**
     * Never reports a change that needs a rebind, as no observable fields were registered.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
