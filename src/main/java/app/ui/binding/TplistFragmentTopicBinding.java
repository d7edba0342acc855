/*
 * Binds the topic list fragment layout: a refresh layout around a list, a loading view, a
 * back-to-top image, and a stub for an error view that may be inflated later. The constructor
 * wraps the stub in a ViewStubProxy, links the proxy back to this binding and schedules a first
 * pass. Each pass clears the dirty flag and, once the stub has been inflated with its own binding,
 * runs that nested binding too.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import app.datacache.ViewIds;

public class TplistFragmentTopicBinding extends RefreshRecyclerBinding  {

    /**
     * Five ids fill slots 1 to 5, leaving slot 0 for the root, so the array built from this table
     * holds six entries.
     */
    public static final  SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.loading , 1);
        sViewsWithIds.put(ViewIds.refresh_layout , 2);
        sViewsWithIds.put(ViewIds.list , 3);
        sViewsWithIds.put(ViewIds.to_top , 4);
        sViewsWithIds.put(ViewIds.stub_load_err , 5);
    }

    public long mDirtyFlags = -1L;


    public final ConstraintLayout mboundView0;


    public TplistFragmentTopicBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private TplistFragmentTopicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The list from slot 3 goes first and the loading view from slot 1 second; slot 5 is a raw
        // ViewStub, wrapped here so the superclass receives a proxy that can later report the
        // inflated view.
        super(bindingComponent, root, 0
                ,(androidx.recyclerview.widget.RecyclerView) bindings[3]
                ,(android.view.View) bindings[1]
                ,(com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
                ,new ViewStubProxy((ViewStub) bindings[5])
                ,(androidx.appcompat.widget.AppCompatImageView) bindings[4]
        );

        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
         
         
        // Linking the proxy to this binding lets an error layout inflated from the stub be bound
        // as part of this binding.
        this.errorStub.setContainingBinding(this);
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
        // the stub only has a binding once it has been inflated
        ViewDataBinding errorBinding = errorStub.getBinding();
        if (errorBinding != null) {
            // executeBindingsOn runs the nested binding's pending work now, instead of waiting for
            // it to schedule its own pass.
            executeBindingsOn(errorBinding);
        }
    }
    @Override
    public  boolean onFieldChange (int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static TplistFragmentTopicBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, app.ui.list.LayoutIds.tplist_fragment_topic, root, attachToRoot);
    }

    public static TplistFragmentTopicBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TplistFragmentTopicBinding bind(android.view.View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
