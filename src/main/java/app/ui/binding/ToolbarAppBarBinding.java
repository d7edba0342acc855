/*
 * Concrete data binding for the tplist_fragment_album layout: it finds the toolbar, app bar,
 * banner image and list container by id, gives them to AppBarFrameBinding, and keeps the root
 * LinearLayout. Its only state is one dirty flag, set by invalidateAll at the end of construction
 * and cleared by executeBindings, which does no other work because nothing is observed.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import app.datacache.ViewIds;

public class ToolbarAppBarBinding extends AppBarFrameBinding  {

    /**
     * Slots 1 to 4 hold the child views; slot 0 is the root, which is why mapBindings is asked for
     * 5 entries.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags = -1L;
    static {
        viewIndexes.put(ViewIds.toolbar, 1);
        viewIndexes.put(ViewIds.app_bar, 2);
        viewIndexes.put(ViewIds.banner, 3);
        viewIndexes.put(ViewIds.list_container, 4);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ToolbarAppBarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIndexes));
    }
    private ToolbarAppBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow AppBarFrameBinding's order: app bar (2), banner (3), frame (4), toolbar
        // (1).
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (com.mc.cpyr.amazing.common.widgets.CommonToolbar) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root under the dataBinding id, so bind(view) on the same root
        // returns this instance.
        root.setTag(androidx.databinding.library.baseAdapters.R.id.dataBinding, this);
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
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    public static ToolbarAppBarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, app.ui.list.LayoutIds.tplist_fragment_album, root, attachToRoot);
    }

    public static ToolbarAppBarBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If the view's layout maps to a different binding class, the implicit cast at the return
     * throws ClassCastException.
     */
    public static ToolbarAppBarBinding bind(android.view.View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
