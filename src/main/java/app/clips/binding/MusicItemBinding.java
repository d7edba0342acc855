/*
 * Binds one music list item. mapBindings fills a 10-slot array: slots 3 to 9 are found by id and
 * slots 1 and 2 by binding tags, and the private constructor hands them to ClipsItemImageBinding.
 * The only bound work is static styling. When executeBindings sees bit 1 set, it gives
 * imageOverlay a rounded solid fill and imageMask a rounded outline through ViewBackgroundAdapter.
 */
package app.clips.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.res.ids.ResourceIds;
import com.mc.cpyr.lib_common.databinding.ViewBackgroundAdapter;
import com.github.forjrking.drawable.Shape;
import com.mc.cpyr.lib_common.databinding.DrawableLoader;
import androidx.databinding.DataBindingComponent;

public class MusicItemBinding extends ClipsItemImageBinding {

    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(ResourceIds.itemRoot, 3);
        viewIndexMap.put(ResourceIds.itemIv, 4);
        viewIndexMap.put(ResourceIds.itemProgress, 5);
        viewIndexMap.put(ResourceIds.itemSelIv, 6);
        viewIndexMap.put(ResourceIds.itemDownloadIv, 7);
        viewIndexMap.put(ResourceIds.itemVip, 8);
        viewIndexMap.put(ResourceIds.itemTimer, 9);
    }

    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public MusicItemBinding(final DataBindingComponent factory, final View root) {
        this(factory, root, ViewDataBinding.mapBindings(factory, root, 10, null, viewIndexMap));
    }

    private MusicItemBinding(final DataBindingComponent factory, final View root, final Object[] viewBindings) {
        super(factory, root, 0, (AppCompatImageView) viewBindings[7], (AppCompatImageView) viewBindings[4],
                (ProgressBar) viewBindings[5], (ConstraintLayout) viewBindings[3],
                (AppCompatImageView) viewBindings[6], (AppCompatImageView) viewBindings[1],
                (AppCompatImageView) viewBindings[2], (AppCompatTextView) viewBindings[9],
                (AppCompatImageView) viewBindings[8]);
        // These two views were located through their binding tags, so the tags are cleared once
        // mapping is done.
        this.imageOverlay.setTag(null);
        this.imageMask.setTag(null);
        this.rootLayout = (ConstraintLayout) viewBindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a change requested while the styling
        // below runs sets a fresh bit and is picked up by the next pass.
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 1 is set only by invalidateAll. For example, the constructor leaves flags at 1, so
        // the first pass builds both backgrounds and the flags drop to 0. A later rebind not
        // preceded by invalidateAll finds bit 1 clear and skips the styling.
        if ((dirtyFlags & 1L) != 0L) {
            DrawableLoader.Builder b = DrawableLoader.builder(Shape.RECTANGLE);
            b.setRadius(4.0f);
            b.setSolidColor("#80000000");
            ViewBackgroundAdapter.setBackground(imageOverlay, b);
            // Starts a new builder rather than reusing the first one, so the mask's shape settings
            // are built from scratch.
            b = DrawableLoader.builder(Shape.RECTANGLE);
            b.setRadius(4.0f);
            b.setStroke("#F83B3F", 3.0f);
            ViewBackgroundAdapter.setBackground(imageMask, b);
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
