/*
 * Binds one option row of the about page to an AboutFragment.AboutOptItem handler: setHandler or
 * setVariable stores the item and marks it dirty, and executeBindings later copies the item's
 * texts and shows the avatar or the name view depending on its type. The constructor clears the
 * tags of the three bound views after mapping. Static inflate and bind helpers create the binding
 * through DataBindingUtil.
 */
package app.databinding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.resource.ids2.ResourceIds;
import com.mc.cpyr.amazing.profile.view.about.AboutFragment;

public class ProfileItemAboutOpt2Binding extends ProfileItemAboutOpt2BaseBinding  {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Only content_end is listed by id, in slot 4; mapBindings fills slots 1 to 3 without an
        // entry here, so the count below is 5.
        viewIdMap.put(ResourceIds.content_end, 4);
    }

    // dirty flag: bit 0 is the handler, bit 1 marks a full invalidation
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public ProfileItemAboutOpt2Binding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }
    private ProfileItemAboutOpt2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (Barrier) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.avatarView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        this.descView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation sets only bit 1; it still falls inside the 0x3 mask
                // executeBindings checks, so the handler is read again.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and resetting the flags in one locked step means a setHandler arriving
            // during the pass sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AboutFragment.AboutOptItem handler = this.handler;
        java.lang.String handlerDesc = null;
        boolean avatarVisible = false;
        long handlerDirty = dirtyFlags & 0x3L;
        java.lang.CharSequence handlerTitle;
        boolean nameVisible;

        // With handler type 1 the name view shows and the avatar is gone; with type 2 the avatar
        // shows and the name view is gone; a null handler counts as type 0, hiding both and
        // setting both texts to null.
        if (handlerDirty != 0) {
            int handlerType;
            if (handler != null) {
                handlerTitle = handler.getName();
                handlerType = handler.getType();
                handlerDesc = handler.getSubtitle();
            }
            else {
                handlerTitle = null;
                handlerType = 0;
            }
            nameVisible = handlerType == 1;
            if (handlerType == 2) {
                avatarVisible = true;
            }
        }
        else {
            handlerTitle = null;
            nameVisible = false;
        }
        // Views are touched only when bit 0 or 1 was set, so a pass with nothing dirty leaves them
        // as they are.
        if (handlerDirty != 0) {
                this.avatarView.setVisibility(avatarVisible ? View.VISIBLE : View.GONE);
                TextViewBindingAdapter.setText(this.nameView, handlerDesc);
                this.nameView.setVisibility(nameVisible ? View.VISIBLE : View.GONE);
                TextViewBindingAdapter.setText(this.descView, handlerTitle);
        }
    }

    @Override
    public void setHandler(AboutFragment.AboutOptItem Handler) {
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 9 is the handler's variable id, the same one setVariable accepts.
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, telling the caller this layout has no such variable.
        if (9 == variableId) {
            setHandler((AboutFragment.AboutOptItem) variable);
            return true;
        }
        return false;
    }

    public static ProfileItemAboutOpt2Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, app.resource.ids2.ProfileLayoutIds.profile_item_about_opt2, root, attachToRoot);
    }

    /**
     * Creates the row with no parent and without attaching it.
     */
    public static ProfileItemAboutOpt2Binding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProfileItemAboutOpt2Binding bind(android.view.View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
