/*
 * Binds a card layout to CardItemBaseBinding. The view tree is mapped by id into a ten-slot array,
 * and the slots are cast and passed to the base constructor. The binding then registers itself on
 * the root view. It holds no variables, so hasPendingBindings, invalidateAll and executeBindings
 * only read, set and reset a dirty flag under the object's lock.
 */
package app.generated.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.fandroidnc.pbctsfun.R;

public class CardItemBinding extends CardItemBaseBinding {

    // View ids mapped to their index in the bindings array
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        viewsWithIds.put(R.id.fod, 1);
        viewsWithIds.put(R.id.rjp, 2);
        viewsWithIds.put(R.id.wgw, 3);
        viewsWithIds.put(R.id.b13, 4);
        viewsWithIds.put(R.id.idk, 5);
        viewsWithIds.put(R.id.nw7, 6);
        viewsWithIds.put(R.id.fo6, 7);
        viewsWithIds.put(R.id.desc, 8);
        // Unlike the other eight ids, this one is read from another package's R class, so it has
        // to equal the id used in the layout for slot 9 to be filled.
        viewsWithIds.put(com.qq.e.R.id.info, 9);
    }

    public CardItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // Ten slots hold the root at index 0 and the nine mapped ids at 1 to 9.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, viewsWithIds));
    }

    private CardItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        // Arguments follow the base constructor's order, not index order. For example, desc is
        // mapped to 8 above, so mapBindings[8] is passed third, and the base stores it in desc.
        super(dataBindingComponent, view, 0, (FrameLayout) mapBindings[2], (CardView) mapBindings[1], (AppCompatTextView) mapBindings[8], (AppCompatTextView) mapBindings[9], (AppCompatImageView) mapBindings[5], (Space) mapBindings[4], (AppCompatTextView) mapBindings[6], (LinearLayoutCompat) mapBindings[7], (AppCompatTextView) mapBindings[3]);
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
