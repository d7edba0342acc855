/*
 * Binding for a container layout that embeds an included header. Slot 0 is the LinearLayout root,
 * slot 1 is the included AdView binding and slot 2 is a FrameLayout. It binds no variables of its
 * own. Instead it keeps the header in step by forwarding pending checks, the lifecycle owner,
 * invalidation and execution to it, and a change reported by the header sets bit 0 of its own
 * flags.
 */
package app.databinding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.resource.ids2.ResourceIds;
import app.startup.ui.Layouts;
import app.startup.ui.binding.AdView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class ContainerBinding extends IncludeBaseBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The IncludedLayouts is sized to the 3 mapped slots. The include sits under slot 0, the
        // root, and its binding is stored in slot 1 with layout open_include_header.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"open_include_header"}, new int[]{1}, new int[]{Layouts.open_include_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.container_layout, 2);
    }

    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags;

    public ContainerBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ContainerBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // A localFieldCount of 1 reserves local field id 0 for the header binding, which is the
        // only id that onFieldChange handles.
        super(bindingComponent, root, 1
                , (FrameLayout) objArr[2]
                , (AdView) objArr[1]);
        // the included header binding reports its changes to this binding
        setContainedBinding(this.headerBinding);
        dirtyFlags = -1;
        rootLayout = (LinearLayout) objArr[0];
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The binding's own flags are checked under the lock. The header is checked outside
            // it, and pending work there also counts as pending here.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so any observation it makes follows the same lifecycle.
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        // The header is invalidated too, so a full rebind also covers the embedded layout.
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAdBinding((AdView) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAdBinding(AdView binding, int fieldId) {
        // Only fieldId 0 sets bit 0 and reports the change as handled. Any other id returns false
        // and leaves the flags as they are.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing of its own to write, so the flags are just cleared. executeBindingsOn
        // then runs the header's pending bindings within this pass.
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(headerBinding);
    }
}
