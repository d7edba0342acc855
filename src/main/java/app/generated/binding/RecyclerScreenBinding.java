/*
 * Binds a layout with a ConstraintLayout root to GuidelineRecyclerBaseBinding. Ten ids are mapped
 * into an eleven-slot array, each slot is cast to the type the base constructor expects, and the
 * binding registers itself on the view. It binds no variables, so the dirty flag is its whole
 * state: invalidateAll sets it to 1 and executeBindings resets it to 0.
 */
package app.generated.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tz.gg.pipe.view.AutoInsetView;

import net.fandroidnc.pbctsfun.R;

public class RecyclerScreenBinding extends GuidelineRecyclerBaseBinding {

    // View ids mapped to their index in the bindings array
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        viewsWithIds.put(R.id.kv3, 1);
        viewsWithIds.put(R.id.kgf, 2);
        viewsWithIds.put(R.id.h95, 3);
        viewsWithIds.put(R.id.v6t, 4);
        viewsWithIds.put(R.id.hc6, 5);
        viewsWithIds.put(R.id.ids, 6);
        viewsWithIds.put(R.id.d46, 7);
        viewsWithIds.put(R.id.xby, 8);
        viewsWithIds.put(R.id.h0c, 9);
        viewsWithIds.put(R.id.tym, 10);
    }

    public RecyclerScreenBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, null, viewsWithIds));
    }

    private RecyclerScreenBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        // Views are passed in field order, not id order. d46 is mapped to 7 and xby to 8, so
        // mapBindings[7] and [8] come first, while the RecyclerView at index 10 is passed sixth.
        super(dataBindingComponent, view, 0, (AppCompatTextView) mapBindings[7], (AppCompatTextView) mapBindings[8], (AppCompatTextView) mapBindings[3], (Guideline) mapBindings[5], (AutoInsetView) mapBindings[1], (RecyclerView) mapBindings[10], (AppCompatTextView) mapBindings[2], (AppCompatTextView) mapBindings[9], (AppCompatImageView) mapBindings[4], (AppCompatTextView) mapBindings[6]);
        this.rootLayout = (ConstraintLayout) mapBindings[0];
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that invalidateAll and executeBindings write under, so a flag
        // change made on another thread is seen here.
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
