/*
 * Binds the preview output page, whose root is a ConstraintLayout, handing its loading view,
 * toolbar, video view, success, save, share, native ad, try-other and list views to
 * PreviewOutputBinding. mapBindings fills an 18-slot array from viewIndexMap with the root at 0,
 * and the private constructor casts each slot to its view type. With no variables or observed
 * fields, executeBindings only clears the pending flag that invalidateAll sets. The static inflate
 * and bind methods go through DataBindingUtil for the output layout.
 */
package app.preview.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.fusion.ViewIds;
import com.mc.cpyr.amazing.common.widgets.CommonToolbar;
import com.mc.cpyr.amazing.module_preview.view.widgets.component.PreviewOutputComponent;

import androidx.databinding.DataBindingComponent;

import xyz.doikki.videoplayer.player.VideoView;

public class PreviewPageBinding extends PreviewOutputBinding  {
    /**
     * Maps each view id to its slot; indexes 1 to 17 fill the array of 18 given to mapBindings,
     * with slot 0 taken by the root.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(ViewIds.loading, 1);
        viewIndexMap.put(ViewIds.previewToolbar, 2);
        viewIndexMap.put(ViewIds.video_view, 3);
        viewIndexMap.put(ViewIds.video_component ,4);
        viewIndexMap.put(ViewIds.ivSuccess, 5);
        viewIndexMap.put(ViewIds.tv_success, 6);

        viewIndexMap.put(ViewIds.social_layout, 7);
        viewIndexMap.put(ViewIds.save_layout, 8);
        viewIndexMap.put(ViewIds.save, 9);

        viewIndexMap.put(ViewIds.share_layout, 10);
        viewIndexMap.put(ViewIds.share, 11);

        viewIndexMap.put(ViewIds.native_ad, 12);

        viewIndexMap.put(ViewIds.try_other, 13);
        viewIndexMap.put(ViewIds.line_left, 14);
        viewIndexMap.put(ViewIds.line_right, 15);
        viewIndexMap.put(ViewIds.group_try_other, 16);
        viewIndexMap.put(ViewIds.list, 17);
    }

    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public PreviewPageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, viewIndexMap));
    }

    private PreviewPageBinding(Object bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slots are taken out of order; each
        // cast must match the view at that slot in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (Group) bindings[16]
                , (AppCompatImageView) bindings[5]
                , (View) bindings[14]
                , (View) bindings[15]
                , (RecyclerView)bindings[17]
                , (View) bindings[1]
                , (FrameLayout) bindings[12]
                , (CommonToolbar) bindings[2]
                , (AppCompatTextView) bindings[9]
                , (LinearLayout) bindings[8]
                , (AppCompatTextView)bindings[11]
                , (LinearLayout) bindings[10]
                , (ConstraintLayout)bindings[7]
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView)bindings[6]
                , (PreviewOutputComponent)bindings[4]
                , (VideoView) bindings[3]
                );

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Lets bind and DataBindingUtil find this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding,this);
        // The flag becomes 1 and a pass is requested, so hasPendingBindings stays true until that
        // pass clears it.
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

    public static PreviewPageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, app.cache.fusion.PreviewLayouts.preview_fragment_output, root, attachToRoot);
    }

    public static PreviewPageBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the caller attaches the root itself.
        return inflate(inflater, null, false);
    }

    /**
     * Returns the binding already tagged on view if there is one, otherwise creates one for the
     * layout the view was inflated from.
     */
    public static PreviewPageBinding bind(android.view.View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
