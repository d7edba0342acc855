/*
 * Binds a fragment layout whose scroll view includes a second layout, and keeps the included
 * CameraResultBaseBinding in step with the outer binding. mapBindings uses sIncludes to bind the
 * include into slot 2 and sViewsWithIds to place the inset view in slot 3. Invalidation, pending
 * checks, rebind passes and the lifecycle owner are each forwarded to the included binding. A full
 * change inside the included binding reaches this binding through onFieldChange as bit 0 of
 * dirtyFlags.
 */
package app.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LifecycleOwner;

import com.tz.gg.pipe.view.AutoInsetView;

public class MagicLayoutResultBinding extends AutoInsetLayoutBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: 0 is the root layout, 1 the scroll view hosting the include, 2 the included
        // binding and 3 the inset view.
        sIncludes = new IncludedLayouts(4);
        // Index 1 names the parent slot; the arrays give the include tag, its target slot 2 and
        // the layout it holds.
        sIncludes.setIncludes(1,
                new String[]{"magic_layout_result"},
                new int[]{2},
                new int[]{app.strings2.LayoutIds.magic_layout_result});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.strings2.CameraIds.cameraResultInsetView, 3);
    }

    // bit 0: included layout changed, bit 1: full rebind requested
    public long dirtyFlags = -1;

    public final ConstraintLayout rootLayout;

    public final NestedScrollView scrollView;

    public MagicLayoutResultBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MagicLayoutResultBinding(DataBindingComponent bindingComponent, View root, Object[] os) {
        // The 1 is the count of locally observed fields; the included binding is that field,
        // number 0 in onFieldChange.
        super(bindingComponent, root, 1, (CameraResultBaseBinding) os[2], (AutoInsetView) os[3]);
        final ViewDataBinding binding = autoInset;
        if (binding != null) {
            // Makes the included binding a child of this one, so its rebind requests go through
            // this binding's scheduling.
            setContainedBinding(binding);
        }
        this.rootLayout = (ConstraintLayout) os[0];
        this.rootLayout.setTag(null);
        this.scrollView = (NestedScrollView) os[1];
        this.scrollView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (autoInset.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 1 only; bit 0 is reserved for changes reported by the included binding.
            dirtyFlags = 2;
        }
        // Also dirties the include, since its pending state counts toward hasPendingBindings
        // above.
        autoInset.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludedBinding((CameraResultBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedBinding(CameraResultBaseBinding Binding, int fieldId) {
        // Only a change to all of the include's properties is tracked; returning true asks the
        // base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Nothing in this layout is bound directly, so the pass only lets the included binding run
        // its own pending bindings.
        executeBindingsOn(autoInset);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData in the included layout observes the same owner.
        autoInset.setLifecycleOwner(lifecycleOwner);
    }

    public static MagicLayoutResultBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates with attachToRoot false so the call returns the new view rather than the
        // parent, then adds it by hand when asked; the layout params still come from root.
        View view = inflater.inflate(app.magic.camera.res.LayoutIds.magic_fragment_result, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // Built directly with a null component instead of through DataBindingUtil.
        return new MagicLayoutResultBinding(null, view);
    }
}
