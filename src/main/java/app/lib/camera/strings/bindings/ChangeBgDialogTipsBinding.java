package app.lib.camera.strings.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.lib.camera.strings.LayoutIds;

/**
 * Binding of change_bg_dialog_tips (the change-background tips dialog). The root is at slot 0; the views are tagged binding_1..binding_4
 * in the order of the fields below. The layout binds no variables.
 */
public class ChangeBgDialogTipsBinding extends ViewDataBinding {
    public final android.widget.TextView tipsTitle;
    public final android.widget.TextView tipsSubTitle;
    public final android.widget.TextView tipsCancel;
    public final android.widget.TextView tipsConfirm;
    /**
     * -1 marks every binding pending until the first executeBindings; invalidateAll sets 1 and
     * executeBindings clears it to 0.
     */
    public long dirtyFlags = -1L;

    public ChangeBgDialogTipsBinding(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root at 0 and title, subtitle, cancel and confirm at 1..4; a new tagged
        // view needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private ChangeBgDialogTipsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tipsTitle = (android.widget.TextView) bindings[1];
        this.tipsSubTitle = (android.widget.TextView) bindings[2];
        this.tipsCancel = (android.widget.TextView) bindings[3];
        this.tipsConfirm = (android.widget.TextView) bindings[4];
        ((View) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static ChangeBgDialogTipsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, LayoutIds.change_bg_dialog_tips, root, attachToRoot);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change triggers a rebind.
        return false;
    }
}
