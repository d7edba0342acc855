package app.share.status.changebg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.share.status.ChangeBgLayouts;

/**
 * Binding of change_bg_dialog_share (the share panel of the saved picture (ShareDialogFragment)). The root is at slot 0; the views are tagged binding_1..binding_5 in the order of the fields below. The layout binds no variables.
 */
public class ChangeBgDialogShareBinding extends ViewDataBinding {
    public final android.widget.FrameLayout layoutShare;
    public final android.widget.ImageView imageShare;
    public final android.widget.TextView contactsButton;
    public final android.widget.TextView momentsButton;
    public final android.widget.TextView cancelButton;
    public long dirtyFlags = -1L;

    public ChangeBgDialogShareBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus binding_1..binding_5. There are no includes and no id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private ChangeBgDialogShareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.layoutShare = (android.widget.FrameLayout) bindings[1];
        this.imageShare = (android.widget.ImageView) bindings[2];
        this.contactsButton = (android.widget.TextView) bindings[3];
        this.momentsButton = (android.widget.TextView) bindings[4];
        this.cancelButton = (android.widget.TextView) bindings[5];
        ((View) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this instance later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flags to 1 and schedules the first pass.
        invalidateAll();
    }

    public static ChangeBgDialogShareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, ChangeBgLayouts.change_bg_dialog_share, root, attachToRoot);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
            // Nothing is bound, so a pass only clears the flags.
            dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to react to.
        return false;
    }
}
