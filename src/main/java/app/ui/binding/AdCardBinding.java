/*
 * Binds the native ad card layout to typed view references and evaluates no data expressions. The
 * constructor maps the inflated tree into an eight-slot array, hands seven slots to the superclass
 * as typed views, and keeps the root card itself. It then invalidates everything, so a first
 * binding pass is scheduled; that pass only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import app.datacache.ViewIds;

public class AdCardBinding extends CardFooterBinding  {

    /**
     * Maps each view id to its slot in the array built by mapBindings; slot 0 is reserved for the
     * root, so the ids take slots 1 to 7.
     */
    public static final  SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.root_layout , 1);
        sViewsWithIds.put(ViewIds.container_layout , 2);
        sViewsWithIds.put(ViewIds.desc , 3);
        sViewsWithIds.put(ViewIds.open_now , 4);
        sViewsWithIds.put(ViewIds.title , 5);
        sViewsWithIds.put(ViewIds.ad , 6);
        sViewsWithIds.put(ViewIds.close , 7);
    }

    /**
     * Any non-zero value means a pass is pending; the constructor's invalidateAll replaces the
     * initial -1 with 1, and executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;


    public final CardView mboundView0;
   


    public AdCardBinding(DataBindingComponent bindingComponent, View root) {
        // The count 8 covers the root plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private AdCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the superclass expects, not in slot order; for example the
        // view with id ViewIds.close sits in slot 7 and is passed second, as an
        // AppCompatImageView.
        super(bindingComponent, root, 0
                ,(android.widget.TextView) bindings[6]
                ,(androidx.appcompat.widget.AppCompatImageView) bindings[7]
                ,(android.widget.FrameLayout) bindings[2]
                ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                ,(android.widget.TextView) bindings[4]
                ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                ,(androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );

        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
         

        setRootTag( root);
        invalidateAll( );
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public  void invalidateAll () {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public  boolean onFieldChange (int localFieldId, Object object, int fieldId) {
        return false;
    }
     

    public static AdCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, app.ui.list.LayoutIds.tplist_ad_render_item_native, root, attachToRoot);
    }

    public static AdCardBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AdCardBinding bind(android.view.View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
