/*
 * Binding for a delete confirmation layout with a toolbar, a content text, a confirm row holding a
 * checkbox, and a delete text. It binds no variables. It maps views into an array, passes slots 1
 * to 5 to ToolbarLayoutBinding, and keeps a one-bit dirty flag so the invalidate, pending-check
 * and execute cycle works while executeBindings writes nothing to the views.
 */
package app.databinding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resource.ids2.ResourceIds;
import com.mc.cpyr.amazing.common.widgets.CommonToolbar;
import androidx.databinding.DataBindingComponent;

public class DeleteConfirmBinding extends ToolbarLayoutBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ResourceIds.toolbar, 1);
        sViewsWithIds.put(ResourceIds.content, 2);
        sViewsWithIds.put(ResourceIds.confirm_layout, 3);
        sViewsWithIds.put(ResourceIds.checkbox, 4);
        sViewsWithIds.put(ResourceIds.delete, 5);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    public DeleteConfirmBinding(DataBindingComponent bindingComponent, View view) {
        // Six slots are needed: slot 0 for the root and slots 1 to 5 for the ids registered above.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private DeleteConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // Arguments follow the base constructor's order, not slot order: checkbox (4),
        // confirm_layout (3), content (2), delete (5), then toolbar (1).
        super(bindingComponent, root, 0
                , (CheckBox) objArr[4]
                , (LinearLayout) objArr[3]
                , (TextView) objArr[2]
                , (TextView) objArr[5]
                , (CommonToolbar) objArr[1]
        );
        // All bits are set during construction, and invalidateAll below narrows the flags to 1.
        dirtyFlags = -1;
        rootLayout = (ConstraintLayout) objArr[0];
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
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
            // Bit 0 is the only flag this binding uses.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags makes hasPendingBindings return false after a pass. No view is
        // updated.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
