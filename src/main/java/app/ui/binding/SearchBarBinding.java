/*
 * Binds a search screen made of an inset view, a row holding a text input, an image control and a
 * text control, and a frame container. mapBindings fills 7 slots from the root. The private
 * constructor casts slots 1 to 6 into FragmentSearchBinding's constructor and keeps slot 0 as the
 * ConstraintLayout root. A lock-guarded dirty flag, cleared by executeBindings, tracks pending
 * work.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.datacache.ViewIds;

import com.tz.gg.pipe.view.AutoInsetView;

public class SearchBarBinding extends   FragmentSearchBinding {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        // Ids map to slots 1 to 6; slot 0 is the root, so the array size passed to mapBindings is
        // 7.
        VIEWS_WITH_IDS.put(ViewIds.auto_inset, 1);
        VIEWS_WITH_IDS.put(ViewIds.search_layout, 2);
        VIEWS_WITH_IDS.put(ViewIds.input, 3);
        VIEWS_WITH_IDS.put(ViewIds.clear, 4);
        VIEWS_WITH_IDS.put(ViewIds.cancel, 5);
        VIEWS_WITH_IDS.put(ViewIds.container_layout, 6);
    }

    
    /**
     * -1 at creation and 1 after invalidateAll both count as pending; only executeBindings returns
     * the flag to 0.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    
    public SearchBarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7,    null,
        VIEWS_WITH_IDS));
    }

    // Bindings must be mapped before the super constructor runs.
    private SearchBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: the TextView in slot 5 comes second and the
        // EditText in slot 3 fifth, matching FragmentSearchBinding's parameters.
        super(bindingComponent, root, 0
              , (AutoInsetView) bindings[1]
              , (TextView) bindings[5]
              , (ImageView) bindings[4]
              , (FrameLayout) bindings[6]
              , (EditText) bindings[3]
              , (LinearLayout) bindings[2]
            );
        this.   rootLayout = (ConstraintLayout) bindings[0];
        // Clears the binding tag on the root after mapping so that View.setTag stays available to
        // other code.
        this. rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first executeBindings rather than running it inside the constructor.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object o, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
                mDirtyFlags = 0L;
        }
    }

    public static SearchBarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, app.ui.list.LayoutIds.tplist_fragment_search, root, attachToRoot);
    }

    public static SearchBarBinding inflate(android.view.LayoutInflater inflater) {
        // With no parent, the inflated view stays detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    public static SearchBarBinding bind(android.view.View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
