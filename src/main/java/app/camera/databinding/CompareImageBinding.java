/*
 * Binds a comparison layout made of original, comparison and pointer images, a group, and a
 * background view. The background view is the only one with a binding: on a full rebind it gets a
 * white-stroked rectangle drawable. The static map finds slots 2 to 5 by id, while slot 1, the
 * background view, has no entry and is found by its binding tag. The constructor's invalidateAll
 * sets bit 1, so the first executeBindings builds and applies the drawable.
 */
package app.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.github.forjrking.drawable.Shape;
import com.mc.cpyr.lib_common.databinding.DrawableLoader;

import app.camera.magic.module.R;
import com.mc.cpyr.lib_common.databinding.ViewBackgroundAdapter;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.DataBindingComponent;

public class CompareImageBinding extends CompareImageBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.originalImage, 2);
        sViewsWithIds.put(R.id.comparisonImage, 3);
        sViewsWithIds.put(R.id.pointer, 4);
        sViewsWithIds.put(R.id.cutUpGroup, 5);
    }

    public CompareImageBinding(DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root, the tagged background view and the four ids in the map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // Takes the views mapped once from the layout.
    private CompareImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base parameter order: comparison image (3), group (5), background view (1), original
        // image (2), pointer (4).
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[3], (Group) bindings[5], (View) bindings[1], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[4]);
        // The background view was located by its tag, so the tag is cleared once the reference is
        // held.
        this.bgView.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only bit 1, set solely by invalidateAll, leads here, so the background is rebuilt on
        // each full invalidate and at no other time.
        if ((dirtyFlags & 1) != 0) {
            View view = this.bgView;
            // A fresh builder each pass means no shape setting carries over from an earlier
            // background.
            DrawableLoader.Builder builder = DrawableLoader.builder(Shape.RECTANGLE);
            Intrinsics.checkNotNullParameter("#ffffff", "colorString");
            builder.shapeBuilder.setStroke("#ffffff", 1.0f, 3.0f, 3.0f, true);
            // The adapter turns the configured builder into the view's background.
            ViewBackgroundAdapter.setBackground(view, builder);
        }
    }
}
