/*
 * Binds the views of a preview screen layout: the static idToIndex table tells the data binding
 * library where to place each view in a seven-slot array, and the constructor casts those slots
 * and hands six of them to the parent binding. A dirty-flag word, guarded by synchronizing on the
 * binding, records whether a rebind is pending: invalidateAll sets it, executeBindings clears it,
 * and hasPendingBindings reads it.
 */
package app.gallery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;

import com.tz.gg.pipe.view.AutoInsetView;

public class PreviewActivityBinding extends GalleryPageBinding {
    /**
     * Maps each view id to its slot in the bindings array; the root view is read from slot 0,
     * which has no entry here.
     */
    public static final SparseIntArray idToIndex;
    /**
     * Starts at -1, so a binding is reported as pending even before the constructor's
     * invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootView;


    public PreviewActivityBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indexes 0 through 6, the highest index in idToIndex.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, idToIndex));
    }

    // The views are mapped once and then handed to the superclass constructor
    private PreviewActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageButton) bindings[3]
                , (AutoInsetView) bindings[1]
                , (AppCompatImageButton) bindings[5]
                , (RecyclerView) bindings[6]
                , (AppCompatTextView) bindings[4]
                , (RelativeLayout) bindings[2]
        );

        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        // Tagging the root with this binding lets the library find this instance from the root
        // view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(ViewIds.inset, 1);
        idToIndex.put(ViewIds.toolbar, 2);
        idToIndex.put(ViewIds.back, 3);
        idToIndex.put(ViewIds.previewCheckBtn, 5);
        idToIndex.put(ViewIds.previewPageNum, 4);
        idToIndex.put(ViewIds.previewList, 6);

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending, including the initial -1.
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
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observed field changes lead to a
        // rebind.
        return false;
    }
}
