/*
 * Concrete binding for a progress layout. It maps a ProgressBar to slot 1, a content label to slot
 * 2 and the root ConstraintLayout to slot 0. The private constructor hands the first two to
 * PreviewProgressBindingBase and then sets progressPlayImg from slot 3 itself. dirtyFlags tracks
 * only a pending rebind: invalidateAll sets it and executeBindings clears it.
 */
package app.preview.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.cache.fusion.ViewIds;

public class PreviewProgressBinding extends PreviewProgressBindingBase {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.progress, 1);
        sViewsWithIds.put(ViewIds.progressContent, 2);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Nonzero until executeBindings first runs, so hasPendingBindings is true right after
     * construction.
     */
    public long dirtyFlags = -1L;

    public PreviewProgressBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root plus progress, progressContent and the play icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private PreviewProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes only the progress bar and the content label, in slot order 1
        // then 2.
        super(
                bindingComponent,
                root,
                0,
                (ProgressBar) bindings[1],
                (AppCompatTextView) bindings[2]
        );
        // Assigned here, after super, because the base constructor has no parameter for the play
        // image.
        this.progressPlayImg = (ImageView) bindings[3];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's mapping tag after it has been read into slot 0.
        this.rootLayout.setTag(null);
        // Stores this binding on the root so DataBindingUtil can return it later.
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
        // Runs after the lock is released, so the scheduled executeBindings does not wait on this
        // thread.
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
        return false;
    }
}
