package app.feature.views.kits.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.fandroidnc.pbctsfun.R;

/**
 * Binding of kits_item_tab, one tab of the bottom bar (TabItemView): icon, title, number badge and
 * dot badge. The root is at bindings index 0.
 */
public class KitsItemTabBinding extends ViewDataBinding {

    /**
     * Slot index of each view with an id. Slot 0 is the root, so mapBindings is asked for 5 slots.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.item_tab_iv, 1);
        viewsWithIds.put(R.id.item_tab_tv, 2);
        viewsWithIds.put(R.id.item_tab_badge_tv, 3);
        viewsWithIds.put(R.id.item_tab_badge_view, 4);
    }

    public final ImageView itemTabIv;
    public final TextView itemTabTv;
    public final TextView itemTabBadgeTv;
    public final View itemTabBadgeView;
    /**
     * All bits set so the binding counts as pending before its first pass.
     */
    private long dirtyFlags = -1L;

    public KitsItemTabBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }

    private KitsItemTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.itemTabIv = (ImageView) bindings[1];
        this.itemTabTv = (TextView) bindings[2];
        this.itemTabBadgeTv = (TextView) bindings[3];
        this.itemTabBadgeView = (View) bindings[4];
        ((View) bindings[0]).setTag(null);
        // Ties this binding to the root view, so the binding can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No variables to bind. Clearing the flag only ends the pending state.
            dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never cause a rebind.
        return false;
    }
}
