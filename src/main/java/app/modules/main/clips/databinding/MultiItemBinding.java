package app.modules.main.clips.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.clips.binding.ImageGroupBinding;
import app.res.ids.ResourceIds;

/**
 * Binding of clips_item_multi, one sticker/effect cell: shade, picture, download progress, the
 * selected mark, the download mark, the selection stroke and the VIP badge. It binds no variables.
 */
public class MultiItemBinding extends ImageGroupBinding {

    /**
     * Slot 0 is the root, so the seven item views take slots 1 to 7.
     */
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(ResourceIds.itemShade, 1);
        viewIndexMap.put(ResourceIds.itemIv, 2);
        viewIndexMap.put(ResourceIds.itemProgress, 3);
        viewIndexMap.put(ResourceIds.itemSelIv, 4);
        viewIndexMap.put(ResourceIds.itemDownloadIv, 5);
        viewIndexMap.put(ResourceIds.itemStrokeIv, 6);
        viewIndexMap.put(ResourceIds.itemVip, 7);
    }

    /**
     * All bits set until the first bind pass clears them.
     */
    public long dirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MultiItemBinding(final DataBindingComponent factory, final View root) {
        // Eight slots: the root plus the seven ids in viewIndexMap.
        this(factory, root, ViewDataBinding.mapBindings(factory, root, 8, null, viewIndexMap));
    }

    private MultiItemBinding(final DataBindingComponent factory, final View root, final Object[] viewBindings) {
        // The argument order must match both the slot numbers above and ImageGroupBinding's
        // parameters. A view whose layout type changes fails its cast here.
        super(factory, root, 0, (AppCompatImageView) viewBindings[1], (AppCompatImageView) viewBindings[2],
                (ProgressBar) viewBindings[3], (AppCompatImageView) viewBindings[4],
                (AppCompatImageView) viewBindings[5], (AppCompatImageView) viewBindings[6],
                (AppCompatImageView) viewBindings[7]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) viewBindings[0];
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil find this binding on a recycled item view instead of binding it
        // again.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit only, since the item binds no variables.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound. Clearing the flags ends the pending state.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
