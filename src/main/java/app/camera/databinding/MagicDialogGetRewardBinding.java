package app.camera.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.fandroidnc.pbctsfun.R;

/**
 * Binding of magic_dialog_get_reward: the reward dialog; the layout binds no views.
 */
public class MagicDialogGetRewardBinding extends ViewDataBinding {

    /**
     * Empty: the layout has no views with ids to bind, so mapBindings fills only slot 0, the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();



    /**
     * All bits set, so a binding counts as pending until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public MagicDialogGetRewardBinding(DataBindingComponent bindingComponent, View root) {
        // One slot: index 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private MagicDialogGetRewardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);

        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root, so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    public static MagicDialogGetRewardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflated with attachToRoot false so the layout's own root is returned, and not the
        // parent, while the parent still supplies its layout params.
        View view = inflater.inflate(R.layout.magic_dialog_get_reward, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new MagicDialogGetRewardBinding(null, view);
    }

    public static MagicDialogGetRewardBinding inflate(LayoutInflater inflater) {
        // With no parent, the layout root's layout_* attributes are not applied.
        return inflate(inflater, null, false);
    }

    public static MagicDialogGetRewardBinding bind(View view) {
        return new MagicDialogGetRewardBinding(null, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag: there are no variables or views to update.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change ever asks for a rebind.
        return false;
    }
}
