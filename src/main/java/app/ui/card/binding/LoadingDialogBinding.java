/*
 * Binds the loading dialog layout with its spinner, thumb image and hint text. The constructors
 * map the three ids plus the root and hand the views to SpinnerOverlayBinding. The static inflate
 * and bind methods go through DataBindingUtil instead of calling the constructor directly. As with
 * the other cards, there are no variables, so executeBindings only clears the pending flag.
 */
package app.ui.card.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;

import app.shared.core.res.strings.R;

public class LoadingDialogBinding extends SpinnerOverlayBinding {
    public static final SparseIntArray viewIdMap;
    public final RelativeLayout rootLayout;
    public long dirtyFlags;

    public LoadingDialogBinding(DataBindingComponent dataBindingComponent, View rootView) {
        // Four slots: the root layout at 0, then spin_kit, thumb and tv_dialog_loading_hint at 1
        // to 3.
        this(dataBindingComponent, rootView, ViewDataBinding.mapBindings(dataBindingComponent, rootView, 4, null, viewIdMap));
    }

    // Receives the views mapped once by the public constructor.
    private LoadingDialogBinding(DataBindingComponent dataBindingComponent, View rootView, Object[] bindings) {
        // Passes the spinner, thumb image and hint text in the order SpinnerOverlayBinding stores
        // them.
        super(dataBindingComponent, rootView, 0, (SpinKitView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3]);
        // Every bit set, so hasPendingBindings is true until the first executeBindings.
        this.dirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root view so DataBindingUtil.bind and getBinding can find
        // it.
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.spin_kit, 1);
        viewIdMap.put(R.id.thumb, 2);
        viewIdMap.put(R.id.tv_dialog_loading_hint, 3);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int i2) {
        return false;
    }

    public static LoadingDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil returns a generic type that is cast to LoadingDialogBinding here, so the
        // binding it creates for common_dialog_loading must be of this class.
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.common_dialog_loading, root, attachToRoot);
    }

    public static LoadingDialogBinding inflate(android.view.LayoutInflater inflater) {
        // No parent: the view gets no layout params from a root and is not attached.
        return inflate(inflater, null, false);
    }

    public static LoadingDialogBinding bind(android.view.View view) {
        // For a view already inflated from this layout; the generic result is cast to this class
        // the same way.
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
