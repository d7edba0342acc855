/*
 * Binds a layout with a ConstraintLayout root to ProgressItemBaseBinding. Ten ids are mapped into
 * an eleven-slot array, the slots are cast and handed to the base constructor, and the binding
 * attaches itself to the view. With no variables or observed fields, it keeps only a dirty flag
 * that invalidateAll sets and executeBindings clears, both under the object's lock.
 */
package app.generated.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import net.fandroidnc.pbctsfun.R;

public class ProgressScreenBinding extends ProgressItemBaseBinding {

    // View ids mapped to their index in the bindings array
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        viewsWithIds.put(R.id.ee8, 1);
        viewsWithIds.put(R.id.yjy, 2);
        viewsWithIds.put(R.id.c0t, 3);
        viewsWithIds.put(R.id.qkq, 4);
        viewsWithIds.put(R.id.e6w, 5);
        // The ids idk and nw7 also appear in the card binding, but here they fill indexes 6 and 7,
        // which become iconImage and labelText.
        viewsWithIds.put(R.id.idk, 6);
        viewsWithIds.put(R.id.nw7, 7);
        viewsWithIds.put(R.id.kub, 8);
        viewsWithIds.put(R.id.t_6, 9);
        viewsWithIds.put(R.id.vky, 10);
    }

    public ProgressScreenBinding(DataBindingComponent dataBindingComponent, View view) {
        // Eleven slots hold the root at index 0 and the ten mapped ids at 1 to 10.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, null, viewsWithIds));
    }

    private ProgressScreenBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        // The progress bar comes from index 5, progressText from 4, titleText from 3,
        // visibleView from 1 and hiddenView from 8. Same-typed views rely only on index order.
        super(dataBindingComponent, view, 0, (AppCompatImageView) mapBindings[2], (ImageView) mapBindings[6], (AppCompatTextView) mapBindings[7], (ProgressBar) mapBindings[5], (AppCompatTextView) mapBindings[4], (AppCompatTextView) mapBindings[3], (ConstraintLayout) mapBindings[1], (ConstraintLayout) mapBindings[8], (AppCompatImageView) mapBindings[10], (LottieAnimationView) mapBindings[9]);
        this.rootLayout = (ConstraintLayout) mapBindings[0];
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flag to 1 and requests a rebind, so executeBindings later runs and resets it to
        // 0.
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
