/*
 * Binding for a menu row with an icon, a description text and an arrow image, built on
 * IconTextBinding. It maps four slots and passes slots 3, 2 and 1 (arrow, menuDesc, vrIcon) to the
 * base. No variables are bound, so executeBindings only clears the flag.
 */
package app.databinding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resource.ids2.ResourceIds;
import androidx.databinding.DataBindingComponent;

public class VrItemBinding extends IconTextBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ResourceIds.vrIcon, 1);
        sViewsWithIds.put(ResourceIds.menuDesc, 2);
        sViewsWithIds.put(ResourceIds.arrow, 3);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    public VrItemBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots are needed: root slot 0 plus the three ids registered above.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private VrItemBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        super(bindingComponent, root, 0
                , (ImageView) objArr[3]
                , (TextView) objArr[2]
                , (ImageView) objArr[1]
        );
        // All bits are set during construction, and invalidateAll below narrows the flags to 1.
        dirtyFlags = -1;
        rootLayout = (ConstraintLayout) objArr[0];
        rootLayout.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil find it for the view later.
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
        // Clearing the flag is all a pass does, since no view takes bound data.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
