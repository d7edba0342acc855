/*
 * Copies the text of a SearchItem into the titleText view of the related search item layout. Bit 0
 * of the dirty flags records a new view model and bit 1 a full invalidation; each call that sets a
 * bit also requests a rebind. executeBindings swaps the flags for 0 under the lock, then writes
 * the text if either bit was set.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import search.ui.SearchItem;

public class TextItemBinding extends TextViewModelBinding  {

    // bit 0: viewModel changed, bit 1: invalidateAll
    public long mDirtyFlags = -1L;


    public final ConstraintLayout itemLayout;


    public TextItemBinding(DataBindingComponent bindingComponent, View root) {
        // Without an id table both views are found by binding tag: the root ConstraintLayout lands
        // in slot 0 and the TextView in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private TextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                ,
                (android.widget.TextView) bindings[1]
        );

        this.itemLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.itemLayout.setTag(null);
        // titleText is the inherited field filled by the super call above, so this line must stay
        // after it.
        this.titleText.setTag(null);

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
            mDirtyFlags = 2;
        }
        requestRebind();
    }
    

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchItem viewModel = this.viewModel;
        java.lang.String viewModelText = null;

        if ((dirtyFlags & 3L) != 0L) {
            if (viewModel != null) {
                // A null view model leaves the text null, and that null is still passed to setText
                // below.
                viewModelText = viewModel.text;
            }
        }

        if ((dirtyFlags & 3L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelText);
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
            // ORed in so that a pending invalidateAll bit survives until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 6 maps to the view model; the cast throws ClassCastException for any other type,
        // and unknown ids return false so the caller can tell the variable was not used.
        if (6 == variableId) {
            setViewModel((SearchItem) variable);
            return true;
        }
        return false;
    }

    public static TextItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, app.ui.list.LayoutIds.tplist_item_search_related, root, attachToRoot);
    }

    public static TextItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TextItemBinding bind(android.view.View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
