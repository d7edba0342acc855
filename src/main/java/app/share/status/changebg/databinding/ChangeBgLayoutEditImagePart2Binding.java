package app.share.status.changebg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.share.status.ChangeBgLayouts;

/**
 * Binding of change_bg_layout_edit_image_part2 (the editor's buttons (cancel, import picture, save)). The root is at slot 0; the views are tagged binding_1..binding_3 in the order of the fields below. The layout binds no variables.
 */
public class ChangeBgLayoutEditImagePart2Binding extends ViewDataBinding {
    public final android.widget.TextView btnCancel;
    public final android.widget.TextView btnInputPicture;
    public final android.widget.TextView btnSavePicture;
    public long dirtyFlags = -1L;

    public ChangeBgLayoutEditImagePart2Binding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three buttons at 1..3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ChangeBgLayoutEditImagePart2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.btnCancel = (android.widget.TextView) bindings[1];
        this.btnInputPicture = (android.widget.TextView) bindings[2];
        this.btnSavePicture = (android.widget.TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flags to 1 and schedules the first pass.
        invalidateAll();
    }

    public static ChangeBgLayoutEditImagePart2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, ChangeBgLayouts.change_bg_layout_edit_image_part2, root, attachToRoot);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means pending, including the initial -1.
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
            // Nothing is bound, so a pass only resets the flags.
            dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change causes a rebind.
        return false;
    }
}
