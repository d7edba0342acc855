/*
 * Binds a screen holding a toolbar, an app bar, text and image views, linear containers and a
 * frame container. Views are located once: mapBindings fills 18 slots from the root, and the
 * private constructor casts slots 1 to 17 into ToolbarContentBinding's constructor and keeps slot
 * 0 here as a LinearLayout. A lock-guarded dirty flag tracks pending work; with no observed
 * fields, executeBindings only clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.mc.cpyr.amazing.common.widgets.CommonToolbar;

import app.datacache.ViewIds;

public class MorningCardBinding extends ToolbarContentBinding {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        // Slots run from 1 to 17 with none skipped; slot 0 is reserved for the root, which is why
        // mapBindings is asked for 18.
        VIEWS_WITH_IDS.put(ViewIds.toolbar, 1);
        VIEWS_WITH_IDS.put(ViewIds.app_bar, 2);
        VIEWS_WITH_IDS.put(ViewIds.morning_card, 3);
        VIEWS_WITH_IDS.put(ViewIds.banner, 4);
        VIEWS_WITH_IDS.put(ViewIds.content_top, 5);
        VIEWS_WITH_IDS.put(ViewIds.record_title, 6);
        VIEWS_WITH_IDS.put(ViewIds.record, 7);
        VIEWS_WITH_IDS.put(ViewIds.record_unit, 8);
        VIEWS_WITH_IDS.put(ViewIds.record_date, 9);
        VIEWS_WITH_IDS.put(ViewIds.container_mid, 10);
        VIEWS_WITH_IDS.put(ViewIds.record_title_today, 11);
        VIEWS_WITH_IDS.put(ViewIds.record_time, 12);
        VIEWS_WITH_IDS.put(ViewIds.record_rank, 13);
        VIEWS_WITH_IDS.put(ViewIds.container_bottom, 14);
        VIEWS_WITH_IDS.put(ViewIds.aphorisms, 15);
        VIEWS_WITH_IDS.put(ViewIds.share, 16);
        VIEWS_WITH_IDS.put(ViewIds.list_container, 17);
    }

    /**
     * Starts at -1, so the binding counts as dirty before the first executeBindings; invalidateAll
     * sets it to 1 and executeBindings to 0.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout4;

    public MorningCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18,    null,
        VIEWS_WITH_IDS));
    }

    // Bindings must be mapped before the super constructor runs.
    private MorningCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ToolbarContentBinding's parameter order: slot 15 first, then slots 2,
        // 4, 14, 10, 5, 17 and 3, then text views 7, 9, 13, 12, 6, 11 and 8, then 16, and the
        // toolbar in slot 1 last.
        super(bindingComponent, root, 0
              , (TextView) bindings[15]
              , (AppBarLayout) bindings[2]
              , (AppCompatImageView) bindings[4]
              , (LinearLayout) bindings[14]
              , (LinearLayout) bindings[10]
              , (LinearLayout) bindings[5]
              , (FrameLayout) bindings[17]
              , (ConstraintLayout) bindings[3]
              , (TextView) bindings[7]
              , (TextView) bindings[9]
              , (TextView) bindings[13]
              , (TextView) bindings[12]
              , (TextView) bindings[6]
              , (TextView) bindings[11]
              , (TextView) bindings[8]
              , (AppCompatImageView) bindings[16]
              , (CommonToolbar) bindings[1]
            );
        this.rootLayout4 = (LinearLayout) bindings[0];
        // Clears the root's binding tag after mapping so that View.setTag stays available to other
        // code.
        this.rootLayout4.setTag(null);
        // Lets DataBindingUtil.getBinding(root) and bind(root) find this instance instead of
        // building a second one.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the lock that guards every write, so the result reflects invalidateAll calls
        // made on other threads.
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
        // Zero observed fields are registered, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
                mDirtyFlags = 0L;
        }
    }

    public static MorningCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Passing a parent with attachToRoot false gives the root correct layout params without
        // adding it to the parent.
        return androidx.databinding.DataBindingUtil.inflate(inflater, app.ui.list.LayoutIds.tplist_fragment_daily, root, attachToRoot);
    }

    public static MorningCardBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MorningCardBinding bind(android.view.View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
