/*
 * Binds a video preview page whose fifteen views, including thumbnail, footer, play and get
 * buttons, seek bar, progress times, loading view, an unlock layout and two choice groups, are
 * found by id and handed to the parent binding class. viewIdMap gives each id a slot in the array
 * that mapBindings fills, with the root in slot 0. The constructor passes all sixteen entries to
 * the parent, clears the parent's componentRoot tag, registers this binding on the root and calls
 * invalidateAll. No variables are bound, so executeBindings only resets the dirty flag.
 */
package app.preview.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.cache.fusion.ViewIds;

import androidx.databinding.DataBindingComponent;

public class PreviewPlayBinding extends AbstractPreviewPageBinding  {
    /**
     * Slots run from 1 for thumb to 15 for choose_2_tag; adding a view means a new slot here and a
     * larger size in mapBindings.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * -1 sets every bit, and the constructor then replaces it with 1 through invalidateAll.
     */
    public long dirtyFlags = -1L;

    static {

        viewIdMap.put(ViewIds.thumb, 1);
        viewIdMap.put(ViewIds.footer, 2);
        viewIdMap.put(ViewIds.play_btn, 3);
        viewIdMap.put(ViewIds.get_btn, 4);
        viewIdMap.put(ViewIds.seekbar, 5);
        viewIdMap.put(ViewIds.progress_time, 6);
        viewIdMap.put(ViewIds.progress_time_total, 7);
        viewIdMap.put(ViewIds.loading_view, 8);
        viewIdMap.put(ViewIds.unlock_layout, 9);
        viewIdMap.put(ViewIds.choose_1_layout, 10);
        viewIdMap.put(ViewIds.choose_1, 11);
        viewIdMap.put(ViewIds.choose_1_tag, 12);
        viewIdMap.put(ViewIds.choose_2_layout, 13);
        viewIdMap.put(ViewIds.choose_2, 14);
        viewIdMap.put(ViewIds.choose_2_tag, 15);
    }
    public PreviewPlayBinding(DataBindingComponent bindingComponent, View root) {
        // 16 is fifteen mapped views plus the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, viewIdMap));
    }
    // bindings holds the mapped views at the indices from viewIdMap, the root at 0
    private PreviewPlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent constructor, not the slot numbers: for example slot 11
        // (choose_1) comes first and slot 0, the root, comes seventh. Many arguments share a type,
        // so misplaced slots still compile.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[11], (androidx.constraintlayout.widget.ConstraintLayout) bindings[10], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[14], (androidx.constraintlayout.widget.ConstraintLayout) bindings[13], (android.widget.TextView) bindings[15], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.view.View) bindings[2], (com.mc.cpyr.amazing.module_preview.view.widgets.PreviewProgressBtn) bindings[4], (com.mc.cpyr.amazing.module_preview.view.widgets.PreviewLoadingView) bindings[8], (androidx.appcompat.widget.AppCompatImageView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[6], (androidx.appcompat.widget.AppCompatTextView) bindings[7], (com.mc.cpyr.amazing.module_preview.view.widgets.PreviewSeekBar) bindings[5], (android.widget.ImageView) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]);
        // componentRoot is a field of the parent, not of this class; its tag is cleared after
        // mapping.
        this.componentRoot.setTag(null);
        // Lets DataBindingUtil return this binding when given the same root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any bit is set, including the -1 before the constructor finishes.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag, as there are no variables.
                dirtyFlags = 0x1L;
        }
        // requestRebind runs only after the monitor is released.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Nothing is written to the views; the reset alone marks the binding as current.
                dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can report a change.
        return false;
    }
}
