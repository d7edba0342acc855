/*
 * Binds the loading fragment layout. It maps a circular progress view and two text views to slots
 * 1 to 3, and the root ConstraintLayout to slot 0, then hands the three views to ProgressBinding.
 * Nothing is bound in executeBindings, so dirtyFlags only tracks a pending rebind. Three static
 * entry points either inflate into a parent, inflate detached, or bind a view that is already
 * inflated.
 */
package app.preview.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.cache.fusion.ViewIds;

import com.mc.cpyr.amazing.common.widgets.CircularProgressView;

public class LoadingBinding extends ProgressBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.loadingProgress, 1);
        sViewsWithIds.put(ViewIds.loadingProgressTv, 2);
        sViewsWithIds.put(ViewIds.loadingTips, 3);
    }

    public final ConstraintLayout rootLayout;
    /**
     * At -1, hasPendingBindings is true until the first executeBindings clears it to 0.
     */
    public long dirtyFlags = -1L;

    public LoadingBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root in slot 0 and the three views in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private LoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (CircularProgressView) bindings[1],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Removes the tag that mapBindings used to recognise the root, leaving only the binding
        // tag below.
        this.rootLayout.setTag(null);
        // Tagging the root with this binding lets bind return this instance instead of building
        // another.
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
            dirtyFlags = 1L;
        }
        // Called outside the synchronized block, so the rebind it schedules is not waiting on this
        // lock.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, this always reports that nothing changed.
        return false;
    }

    public static LoadingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates the loading fragment layout and returns the binding registered for it, cast to
        // LoadingBinding.
        return androidx.databinding.DataBindingUtil.inflate(inflater, app.cache.fusion.PreviewLayouts.preview_fragment_loading, root, attachToRoot);
    }

    public static LoadingBinding inflate(android.view.LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the root detached, and no parent layout
        // params are applied to it.
        return inflate(inflater, null, false);
    }

    public static LoadingBinding bind(android.view.View view) {
        // DataBindingUtil.bind returns any binding already tagged on the view, or else builds one
        // from the layout; the result is cast to LoadingBinding.
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
