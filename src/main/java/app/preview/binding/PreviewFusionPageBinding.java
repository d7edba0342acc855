/*
 * Binds a preview page whose root is a LinearLayoutCompat, handing its toolbar, player, output
 * component, share, save and ad views to FusionOutputBinding. The public constructor has
 * mapBindings fill an 18-slot array, with the root at index 0 and each id in viewIndexMap at its
 * mapped index. The private constructor then casts each slot and passes it on. The layout has no
 * variables or observed fields, so the dirty flag only records whether a binding pass is still
 * due.
 */
package app.preview.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.cache.fusion.ViewIds;
import com.google.android.exoplayer2.ui.PlayerView;
import com.mc.cpyr.amazing.common.widgets.CommonToolbar;
import com.mc.cpyr.amazing.module_preview.view.widgets.component.PreviewFusionOutputComponent;

import androidx.databinding.DataBindingComponent;

public class PreviewFusionPageBinding extends FusionOutputBinding {
    /**
     * View id to slot index in the mapBindings array; slots 1 to 17 plus the root at 0 must fit
     * the size of 18 passed there.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(ViewIds.previewToolbar, 1);
        viewIndexMap.put(ViewIds.video_container, 2);
        viewIndexMap.put(ViewIds.video_view, 3);
        viewIndexMap.put(ViewIds.component ,4);
        viewIndexMap.put(ViewIds.social_layout, 5);
        viewIndexMap.put(ViewIds.save_layout, 6);
        viewIndexMap.put(ViewIds.back_layout ,7);
        viewIndexMap.put(ViewIds.try_other, 8);
        viewIndexMap.put(ViewIds.line_left, 9);
        viewIndexMap.put(ViewIds.line_right, 10);
        viewIndexMap.put(ViewIds.group_try_other, 11);
        viewIndexMap.put(ViewIds.share_container, 12);
        viewIndexMap.put(ViewIds.wx_layout, 13);
        viewIndexMap.put(ViewIds.dy_layout, 14);
        viewIndexMap.put(ViewIds.ks_layout ,15);
        viewIndexMap.put(ViewIds.more_layout, 16);
        viewIndexMap.put(ViewIds.ad_container, 17);
    }

    public long mDirtyFlags = -1L;
    public final LinearLayoutCompat rootLayout;

    public PreviewFusionPageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, viewIndexMap));
    }

    private PreviewFusionPageBinding(Object bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; arguments follow the superclass parameter order, not slot order,
        // so slot 17 (the ad container) comes first.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[17]
                , (AppCompatTextView) bindings[7]
                , (PreviewFusionOutputComponent) bindings[4]
                , (LinearLayoutCompat) bindings[14]
                , (Group) bindings[11]
                , (LinearLayoutCompat) bindings[15]
                , (View) bindings[9]
                , (View) bindings[10]
                , (LinearLayoutCompat) bindings[16]

                , (CommonToolbar) bindings[1]
                , (AppCompatTextView) bindings[6]
                , (LinearLayoutCompat) bindings[12]
                , (ConstraintLayout)bindings[5]
                , (AppCompatTextView) bindings[8]
                , (ConstraintLayout)bindings[2]

                , (PlayerView) bindings[3]
                , (LinearLayoutCompat) bindings[13]
                );

        rootLayout = (LinearLayoutCompat) bindings[0];
        rootLayout.setTag(null);
        // Tags the root with this binding so DataBindingUtil can find it from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding,this);
        // Sets the flag to 1 and schedules a pass, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
