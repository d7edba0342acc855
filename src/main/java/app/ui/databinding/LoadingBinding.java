/*
 * Binds a loading screen layout. mapBindings fills a four-slot array from the id table, the
 * progress view and text views go up to LoadingBindingBase, and the root ConstraintLayout is kept
 * here. The constructor tags the root with this binding and calls invalidateAll, so one
 * executeBindings pass is scheduled; that pass only clears the dirty flag, since the layout has no
 * variables.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.amazing.common.widgets.CircularProgressView;

import app.resource.ids.ResourceIds;
import androidx.databinding.DataBindingComponent;

public class LoadingBinding extends LoadingBindingBase {

    /**
     * Slots 1 to 3 hold the progress view, its text and the tips text; slot 0 is the root, so the
     * array size is 4.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(ResourceIds.loadingProgress, 1);
        viewIds.put(ResourceIds.loadingProgressTv, 2);
        viewIds.put(ResourceIds.loadingTips, 3);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    public LoadingBinding(DataBindingComponent _bindingComponent, View _root){
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, null, viewIds));
    }

    // Views found by mapBindings, by their index in viewIds
    private LoadingBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings){
        super(_bindingComponent, _root, 0
            , (CircularProgressView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
        );
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets dirtyFlags to 1 and requests a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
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
        // No observable fields are registered, because the local field count passed up is 0, so no
        // change can request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    public static LoadingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, app.resource.ids.MakepageLayoutIds.make_fragment_loading, root, attachToRoot);
    }

    public static LoadingBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LoadingBinding bind(android.view.View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
