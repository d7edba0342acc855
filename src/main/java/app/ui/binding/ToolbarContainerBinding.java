/*
 * Binds the layout tplist_activity_tpoic to typed references for a toolbar and a content frame,
 * with no expressions to evaluate. The constructor fills a three-slot array, passes the frame and
 * the toolbar to the superclass, keeps the root LinearLayoutCompat and schedules a first pass,
 * which only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import app.datacache.ViewIds;

public class ToolbarContainerBinding extends ToolbarBinding  {

    /**
     * The toolbar takes slot 1 and the container slot 2, which is why the array size is 3, with
     * the root in slot 0.
     */
    public static final  SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.toolbar , 1);
        sViewsWithIds.put(ViewIds.container_layout , 2);
    }

    public long mDirtyFlags = -1L;


    public final LinearLayoutCompat mboundView0;
   


    public ToolbarContainerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ToolbarContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The container from slot 2 is passed before the toolbar from slot 1; a view of another
        // type at either id makes the cast throw.
        super(bindingComponent, root, 0
                ,(android.widget.FrameLayout) bindings[2]
                ,(com.mc.cpyr.amazing.common.widgets.CommonToolbar) bindings[1]
        );

        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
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
            // Overwrites any earlier value with 1; only zero versus non-zero matters here, since
            // no expression reads individual bits.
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
     

    public static ToolbarContainerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, app.ui.list.LayoutIds.tplist_activity_tpoic, root, attachToRoot);
    }

    public static ToolbarContainerBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ToolbarContainerBinding bind(android.view.View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
