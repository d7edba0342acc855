/*
 * Binds a layout of four views under a ConstraintLayout root to SelectorItemBaseBinding. The view
 * tree is mapped by id into a five-slot array, the slots are cast to the base class's view types,
 * and the binding tags the view with itself. No variables are bound, so executeBindings only
 * clears the dirty flag that invalidateAll set.
 */
package app.generated.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvenia.qp.amzing.video.main.view.widget.SelectorTextView;

import net.fandroidnc.pbctsfun.R;

public class ItemSelectorBinding extends SelectorItemBaseBinding {

    // View ids mapped to their index in the bindings array
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        viewsWithIds.put(R.id.t74, 1);
        viewsWithIds.put(R.id.g36, 2);
        viewsWithIds.put(R.id.xdo, 3);
        viewsWithIds.put(R.id.k8v, 4);
    }

    public ItemSelectorBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, viewsWithIds));
    }

    private ItemSelectorBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        // Index 3 goes to the title TextView, 4 to the divider, 1 to the ImageView and 2 to the
        // SelectorTextView. mapBindings[4] is cast only to View, so any widget with id k8v fits
        // that slot.
        super(dataBindingComponent, view, 0, (TextView) mapBindings[3], (View) mapBindings[4], (ImageView) mapBindings[1], (SelectorTextView) mapBindings[2]);
        this.rootLayout = (ConstraintLayout) mapBindings[0];
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Returning false means no observed field change ever schedules a rebind.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
