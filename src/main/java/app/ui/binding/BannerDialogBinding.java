/*
 * Binds the daily attendance dialog layout to typed view references, with no data expressions to
 * evaluate. The constructor maps the tree into a five-slot array, passes four slots to the
 * superclass and keeps the root ConstraintLayout. invalidateAll then schedules one pass, which
 * only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.datacache.ViewIds;

public class BannerDialogBinding extends AnimatedCardBinding  {

    /**
     * Slot numbers for the four views located by id; slot 0 belongs to the root, which is why the
     * array built from this table has five entries.
     */
    public static final  SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.close , 1);
        sViewsWithIds.put(ViewIds.banner_wrapper , 2);
        sViewsWithIds.put(ViewIds.banner , 3);
        sViewsWithIds.put(ViewIds.success , 4);
    }

    public long mDirtyFlags = -1L;


    public final ConstraintLayout mboundView0;
   


    public BannerDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private BannerDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The Lottie view from slot 3 is passed first and the close image from slot 1 third, so
        // reordering the id table means reordering these casts too.
        super(bindingComponent, root, 0
                ,(com.airbnb.lottie.LottieAnimationView) bindings[3]
                ,(androidx.cardview.widget.CardView) bindings[2]
                ,(androidx.appcompat.widget.AppCompatImageView) bindings[1]
                ,(androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );

        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's plain tag is cleared once it has been mapped; setRootTag then records this
        // binding on the root so DataBindingUtil.getBinding and bind can find it.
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
     

    public static BannerDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, app.ui.list.LayoutIds.tplist_dialog_daily_attendance, root, attachToRoot);
    }

    public static BannerDialogBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BannerDialogBinding bind(android.view.View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
