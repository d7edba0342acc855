/*
 * Binds the share dialog layout with its preview image, container, three share or save rows and
 * cancel text. The public constructor maps the six ids plus the root into a seven-slot array, and
 * the private one hands the views to ShareItemBaseBinding, which exposes each under two names.
 * There are no bound variables, so executeBindings only clears the pending flag.
 */
package app.ui.card.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.shared.core.res.strings.R;

public class ShareDialogBinding extends ShareItemBaseBinding {
    public static final SparseIntArray viewIdMap;
    public final LinearLayout rootLayout;
    public long dirtyFlags;

    public ShareDialogBinding(DataBindingComponent dataBindingComponent, View rootView) {
        // Seven slots: the root LinearLayout at 0 and the six ids in viewIdMap at 1 to 6.
        this(dataBindingComponent, rootView, ViewDataBinding.mapBindings(dataBindingComponent, rootView, 7, null, viewIdMap));
    }

    // Receives the views mapped once by the public constructor.
    private ShareDialogBinding(DataBindingComponent dataBindingComponent, View rootView, Object[] bindings) {
        // Slot 6 (cancel_button) fills titleView and cancelButton, 2 (container_layout) fills the
        // frame fields, 5 (moment_button) leftLayout, 3 (save_button) rightLayout, 1
        // (shared_bitmap) iconView, and 4 (wx_chat_button) bottomLayout.
        super(dataBindingComponent, rootView, 0, (AppCompatTextView) bindings[6], (FrameLayout) bindings[2], (LinearLayout) bindings[5], (LinearLayout) bindings[3], (AppCompatImageView) bindings[1], (LinearLayout) bindings[4]);
        // Every bit set, so the binding reports pending work until it is first executed.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can return it.
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.shared_bitmap, 1);
        viewIdMap.put(R.id.container_layout, 2);
        viewIdMap.put(R.id.save_button, 3);
        viewIdMap.put(R.id.wx_chat_button, 4);
        viewIdMap.put(R.id.moment_button, 5);
        viewIdMap.put(R.id.cancel_button, 6);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Schedules executeBindings after the lock is released.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int i2) {
        // There are no observable fields, so a change never asks for a rebind.
        return false;
    }
}
