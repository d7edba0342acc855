/*
 * Binds the new user guide dialog layout to typed view references, with nothing to evaluate on a
 * binding pass. The constructor fills a five-slot array from the id table, passes the four views
 * located by id to the superclass and keeps the root LinearLayout as mboundView0. It then
 * invalidates, so a first pass runs and clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import app.datacache.ViewIds;

public class GuildDialogBinding extends ButtonBarBinding  {

    /**
     * Slot 0 is the root, so the four ids take slots 1 to 4; the array size of 5 in the
     * constructor must stay one above the highest slot.
     */
    public static final  SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.guildImg , 1);
        sViewsWithIds.put(ViewIds.guildTips , 2);
        sViewsWithIds.put(ViewIds.guildBtn , 3);
        sViewsWithIds.put(ViewIds.close , 4);
    }

    public long mDirtyFlags = -1L;


    public final LinearLayout mboundView0;
   


    public GuildDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private GuildDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The close image in slot 4 goes first, then the button from slot 3, the image from slot 1
        // and the tips text from slot 2.
        super(bindingComponent, root, 0
                ,(androidx.appcompat.widget.AppCompatImageView) bindings[4]
                ,(androidx.appcompat.widget.AppCompatButton) bindings[3]
                ,(androidx.appcompat.widget.AppCompatImageView) bindings[1]
                ,(androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );

        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
    

    /**
     * With no expressions in the layout, a pass only resets the flags, which makes
     * hasPendingBindings false until the next invalidateAll.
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

    public static GuildDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, app.ui.list.LayoutIds.tplist_new_user_guide_dialog, root, attachToRoot);
    }

    public static GuildDialogBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GuildDialogBinding bind(android.view.View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
