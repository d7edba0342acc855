/*
 * Concrete binding for the template layout, with no variables to bind. The constructor maps the
 * layout's views into a four-slot array and hands them to TemplateBinding. It registers itself on
 * the root view and marks itself dirty, and the next binding pass simply clears that flag.
 */
package app.databinding.template;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import app.resource.ids.ResourceIds;

public class TemplateBindingImpl extends TemplateBinding {
    /**
     * Maps each view resource ID to its slot in the array filled by mapBindings, so slots 1 to 3
     * match the casts in the private constructor.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(ResourceIds.templateBackground, 1);
        viewsWithIds.put(ResourceIds.templateReplaceLyt, 2);
        viewsWithIds.put(ResourceIds.templateForeground, 3);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll then sets it to 1, and
     * executeBindings clears it to 0.
     */
    public long dirtyFlags = -1;

    public TemplateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Allocates four slots: slot 0 holds the root layout and slots 1 to 3 hold the views
        // registered in viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    // Views are mapped once and handed over as an array.
    private TemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[3]
                , (RelativeLayout) bindings[2]
                , (ConstraintLayout) bindings[0]
        );
        // Clears the root layout's tag. The next line then stores this binding on the root view
        // under the data binding id.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and requests a rebind, so the first pass is scheduled as soon as
        // the binding exists.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work while any dirty bit is set, that is, from construction or
            // invalidateAll until executeBindings runs.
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
    public void executeBindings() {
        synchronized (this) {
            // With no bound variables, executing bindings only resets the dirty flags.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding has zero observed local fields, so no change is ever reported.
        return false;
    }
}
