/*
 * Binds a layout whose root view is itself a RecyclerView, so there is no id table and no separate
 * root field. The one-slot array from mapBindings holds only the root, which is cast and passed to
 * the superclass, and the constructor then tags and invalidates as usual.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

 public class RecyclerBinding extends RecyclerListBinding  {

    public long mDirtyFlags = -1L;

 
    public RecyclerBinding(DataBindingComponent bindingComponent, View root) {
        // A one-slot array with a null id map means slot 0 is the root; if the layout root is not
        // a RecyclerView, this cast throws ClassCastException.
        super(bindingComponent, root, 0
                ,(androidx.recyclerview.widget.RecyclerView) mapBindings(bindingComponent, root, 1, null, null)[0]
        );

        this.recyclerView.setTag(null);
         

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
    

    /**
     * No expressions exist, so a pass only clears the flags.
     */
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

    public static RecyclerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, app.ui.list.LayoutIds.tplist_fragment_related, root, attachToRoot);
    }

    public static RecyclerBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RecyclerBinding bind(android.view.View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
