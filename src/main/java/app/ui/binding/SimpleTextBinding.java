/*
 * Shows a SearchItem's text in the title TextView of the search keys item layout. Setting the view
 * model marks bit 0 dirty and requests a rebind, while invalidateAll marks bit 1. executeBindings
 * takes and clears the flags under the lock before copying the text when either bit is set.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import search.ui.SearchItem;

public class SimpleTextBinding extends TitleTextBinding  {

    // bit 0: viewModel changed, bit 1: invalidateAll
    public long mDirtyFlags = -1L;


    public final ConstraintLayout itemLayout;


    public SimpleTextBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots and no id table: slot 0 is the root ConstraintLayout and slot 1 the title
        // TextView, both found through their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private SimpleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                ,(android.widget.TextView) bindings[1]
        );

        this.itemLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.titleView.setTag(null);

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
            // Assigns 2 rather than ORing it in; any pending bit 0 is replaced, and bit 1 alone
            // still updates the text.
            mDirtyFlags = 2;
        }
        requestRebind();
    }
    

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing in one synchronized block means a setViewModel that runs after
            // this point sets bit 0 again and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchItem viewModel = this.viewModel;
        java.lang.String viewModelText = null;

        // Mask 3 matches either bit: after invalidateAll the flags are 2 and 2 & 3 = 2, and after
        // setViewModel alone they are 1, so both paths refresh the text.
        if ((dirtyFlags & 3L) != 0L) {
            if (viewModel != null) {
                viewModelText = viewModel.text;
            }
        }

        if ((dirtyFlags & 3L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelText);
        }
    }
    @Override
    public  boolean onFieldChange (int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public  void setViewModel (SearchItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 6 is the only variable accepted; other ids return false, and a value that is not a
        // SearchItem makes the cast throw ClassCastException.
        if (6 == variableId) {
            setViewModel((SearchItem) variable);
            return true;
        }
        return false;
    }

    public static SimpleTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, app.ui.list.LayoutIds.tplist_item_search_keys, root, attachToRoot);
    }

    public static SimpleTextBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SimpleTextBinding bind(android.view.View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
