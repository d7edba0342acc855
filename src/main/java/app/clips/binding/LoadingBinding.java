/*
 * Concrete data binding for the loading layout: a root ConstraintLayout holding a progress bar and
 * two text views, all found by id through sViewsWithIds. No expression is bound, so
 * executeBindings only clears dirtyFlags. Construction still registers the binding on the root and
 * calls invalidateAll, which schedules a first, empty rebind.
 */
package app.clips.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.ids.ResourceIds;
import androidx.databinding.DataBindingComponent;

public class LoadingBinding extends ProgressTextBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 3 come from this id map and slot 0 is the root, which is why mapBindings is
        // asked for 4 entries. An id not present in the layout leaves its slot null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.loadingProgress, 1);
        sViewsWithIds.put(ResourceIds.loadingProgressTv, 2);
        sViewsWithIds.put(ResourceIds.loadingTips, 3);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public LoadingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // The views are looked up once and shared by the super call and the root assignment.
    private LoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The super constructor receives slots 1, 2 and 3 in id-map order: the progress bar, then
        // the progress text, then the tips text.
        super(bindingComponent, root, 0,
                (ProgressBar) bindings[1],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3]);
        rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        return false;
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
        // Clearing under the same lock as invalidateAll means a concurrent invalidation either
        // lands first and is absorbed, or lands after and keeps hasPendingBindings true.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public static LoadingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, app.modules.main.clips.LayoutIds.clips_fragment_loading, root, attachToRoot);
    }

    public static LoadingBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return inflate(inflater, null, false);
    }

    public static LoadingBinding bind(android.view.View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
