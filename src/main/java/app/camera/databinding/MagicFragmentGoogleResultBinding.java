/*
 * Connects the result screen's views to the fields of PhotoCompareBinding and applies one bound
 * value, the background of goOnButton. The public constructor has mapBindings sort the tree into
 * 10 slots, then the private one casts them into the parent's fields and calls invalidateAll. That
 * sets bit 0 of dirtyFlags and requests a rebind. The next executeBindings sees the bit, clears
 * the flags and builds the rounded background through DrawableLoader and ViewBackgroundAdapter.
 */
package app.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.github.forjrking.drawable.Shape;
import com.mc.cpyr.lib_common.databinding.DrawableLoader;
import com.mc.cpyr.module_magic_camera.widget.PhotoComparedView;
import com.tz.gg.pipe.view.AutoInsetView;

public class MagicFragmentGoogleResultBinding extends PhotoCompareBinding {

    /**
     * Slots 0 and 1 are absent here: the constructor casts slot 0 to the root layout and slot 1 to
     * goOnButton, and mapBindings fills both without this map.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.strings2.CameraIds.inset, 2);
        sViewsWithIds.put(app.strings2.CameraIds.cameraResultToolbar, 3);
        sViewsWithIds.put(app.strings2.CameraIds.cameraResultBackIv, 4);
        sViewsWithIds.put(app.strings2.CameraIds.cameraResultFunctionTv, 5);
        sViewsWithIds.put(app.strings2.CameraIds.cameraResultIv, 6);
        sViewsWithIds.put(app.strings2.CameraIds.cameraResultContrastTv, 7);
        sViewsWithIds.put(app.strings2.CameraIds.cameraResultContrastSw, 8);
        sViewsWithIds.put(app.strings2.CameraIds.cameraResultList, 9);
    }

    /**
     * All bits are set at construction, so bit 0 is on until the first executeBindings.
     */
    public long dirtyFlags = -1;

    public final ConstraintLayout rootLayout;

    public MagicFragmentGoogleResultBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private MagicFragmentGoogleResultBinding(DataBindingComponent bindingComponent, View root, Object[] os) {
        // Arguments follow the parent's parameter order; for example, cameraResultList is slot 9
        // in the map and is cast here to RecyclerView.
        super(bindingComponent, root, 0, (AppCompatImageButton) os[4], (Switch) os[8], (AppCompatTextView) os[7], (AppCompatTextView) os[5], (PhotoComparedView) os[6], (RecyclerView) os[9], (AppCompatButton) os[1], (ConstraintLayout) os[3], (AutoInsetView) os[2]);

        // goOnButton is usable here only because super has already stored slot 1 in it; its
        // mapping tag is then cleared like the root's.
        this.goOnButton.setTag(null);
        this.rootLayout = (ConstraintLayout) os[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long flags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means an invalidateAll that arrives during the
            // drawable work sets the flag again for the next pass instead of being lost.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // Bit 0 is the only flag, set by invalidateAll and by the initial -1, so the background is
        // rebuilt on each full invalidation.
        if ((flags & 0x1L) != 0) {
            // rounded red background for the save button
                DrawableLoader.Builder apisBUILDER = DrawableLoader.builder(Shape.RECTANGLE);

                // A 22 radius with a solid colour gives a rounded rectangle; the builder is passed
                // unbuilt to the adapter, which applies it to the view.
                apisBUILDER.setRadius( 22.00f);
                apisBUILDER.setSolidColor( "#FF4044");
            com.mc.cpyr.lib_common.databinding.ViewBackgroundAdapter.setBackground(this.goOnButton, apisBUILDER);
        }
    }
}
