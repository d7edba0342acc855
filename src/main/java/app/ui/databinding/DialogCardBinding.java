/*
 * Binds a card dialog layout. A static id table tells mapBindings where each child view goes, and
 * the constructor passes those views up to DialogBindingBase, tags the root with this binding and
 * schedules a first pass. The layout has no variables or observed fields, so the dirty flag only
 * moves between pending and clear: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports it.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.resource.ids.ResourceIds;
import androidx.databinding.DataBindingComponent;

public class DialogCardBinding extends DialogBindingBase {

    /**
     * Maps view ids to slots in the array built by mapBindings; slot 0 is kept for the root card,
     * so the ids start at 1 and the array size passed below is 6.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(ResourceIds.title, 1);
        viewIds.put(ResourceIds.subTitle, 2);
        viewIds.put(ResourceIds.divider, 3);
        viewIds.put(ResourceIds.cancel, 4);
        viewIds.put(ResourceIds.confirm, 5);
    }

    public final CardView rootCard;
    public long dirtyFlags = -1;

    public DialogCardBinding(DataBindingComponent _bindingComponent, View _root){
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 6, null, viewIds));
    }

    // Views found by mapBindings, by their index in viewIds
    private DialogCardBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings){
        // The order follows the superclass parameters, not the slots: slot 4 (cancel) becomes
        // cancelText, 5 (confirm) becomes confirmText, 3 becomes divider, 2 (subTitle) becomes
        // subtitleText and 1 (title) becomes titleText.
        super(_bindingComponent, _root, 0
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (View) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
        );
        rootCard = (CardView) bindings[0];
        rootCard.setTag(null);
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int i) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    public static DialogCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, app.resource.ids.MakepageLayoutIds.make_fragment_tips, root, attachToRoot);
    }

    public static DialogCardBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogCardBinding bind(android.view.View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
