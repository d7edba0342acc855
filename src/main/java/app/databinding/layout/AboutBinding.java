/*
 * Concrete binding for the profile about layout. mapBindings collects the inflated views into an
 * array, the constructor casts the slots into AboutBaseBinding, and executeBindings writes the
 * item's subtitle, name and type into two text views. Changes are tracked in a dirty-flag word
 * guarded by the binding's own monitor. setItem and invalidateAll set bits and request a rebind,
 * and executeBindings later snapshots and clears those bits before it touches any view.
 */
package app.databinding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.resource.ids2.ResourceIds;
import com.mc.cpyr.amazing.profile.view.about.AboutFragment;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class AboutBinding extends AboutBaseBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slots 0, 1 and 2 are not
     * listed here; the constructor reads them as the root, title and subtitle views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ResourceIds.list, 3);
        sViewsWithIds.put(ResourceIds.customer, 4);
        sViewsWithIds.put(ResourceIds.logout_layout, 5);
        sViewsWithIds.put(ResourceIds.logout, 6);
    }

    public final ConstraintLayout rootLayout;
    // bit 0: item changed, bit 1: invalidate all
    public long dirtyFlags;

    public AboutBinding(DataBindingComponent bindingComponent, View view) {
        // The array size of 7 covers slots 0 through 6, which are all the indexes the private
        // constructor casts.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private AboutBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0
                , (ConstraintLayout) objArr[4]
                , (RecyclerView) objArr[3]
                , (TextView) objArr[6]
                , (LinearLayout) objArr[5]
                , (TextView) objArr[2]
                , (TextView) objArr[1]);
        // All bits are set so the binding counts as pending while it is built. invalidateAll below
        // then narrows the flags to 2.
        dirtyFlags = -1;
        rootLayout = (ConstraintLayout) objArr[0];
        rootLayout.setTag(null);
        logoutView.setTag(null);
        titleView.setTag(null);
        // Storing this binding under the dataBinding tag lets DataBindingUtil find the existing
        // binding for the root view instead of creating a new one.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock. A setItem that runs during binding
        // therefore sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String logoutText = null;
        boolean isLogin = false;
        int itemType = 0;
        CharSequence titleText = null;
        AboutFragment.AboutOptItem item = aboutItem;

        // Mask 3 covers bit 0 (item set) and bit 1 (invalidate all). For example, after
        // invalidateAll the flags are 2, 2 & 3 is 2, and the views are bound.
        if ((dirtyFlags & 3) != 0) {


            // With a null item the texts stay null and itemType stays 0, so both texts are cleared
            // and the subtitle is not selected.
            if (item != null) {
                // read item.subtitle
                logoutText = item.getSubtitle();
                // read item.getType()
                itemType = item.getType();
                // read item.name
                titleText = item.getName();
            }



            // Only type 1 gives true. Type 0 (also the null-item default) or any other value
            // leaves the subtitle unselected.
            isLogin = itemType == 1;
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.logoutView, logoutText);
            // the flag marks the row's subtitle (selected state)
            this.logoutView.setSelected(isLogin);
            TextViewBindingAdapter.setText(this.titleView, titleText);
        }
    }

    @Override
    public void setItem(@Nullable AboutFragment.AboutOptItem item) {
        // The field is written before the lock is taken; only the dirty bit is set under
        // synchronization.
        this.aboutItem = item;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // 2 is the variable id that setVariable also matches, so observers of that property are
        // told the item changed.
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 2 is accepted. A value that is not an AboutOptItem makes the cast throw
        // ClassCastException.
        if (2 == variableId) {
            setItem((AboutFragment.AboutOptItem) variable);
            return true;
        }
        return false;
    }

    public static AboutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil inflates the profile_fragment_about layout and returns its binding.
        // attachToRoot behaves as in LayoutInflater.
        return androidx.databinding.DataBindingUtil.inflate(inflater, app.resource.ids2.ProfileLayoutIds.profile_fragment_about, root, attachToRoot);
    }

    public static AboutBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    public static AboutBinding bind(android.view.View view) {
        // Returns the binding for a view tree that has already been inflated from this layout.
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
