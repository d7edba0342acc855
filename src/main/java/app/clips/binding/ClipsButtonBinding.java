/*
 * Concrete data binding for a layout whose root is a ConstraintLayout holding one button, with a
 * single bound expression that paints the button's background. Construction looks the views up
 * with mapBindings, clears their binding tags, registers itself on the root and marks itself
 * dirty. The library then calls executeBindings, which reads and clears dirtyFlags under the lock
 * and, when bit 0 is set, builds a rounded rectangle drawable for the button.
 */
package app.clips.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.forjrking.drawable.Shape;
import com.mc.cpyr.lib_common.databinding.DrawableLoader;

import com.mc.cpyr.lib_common.databinding.ViewBackgroundAdapter;
import androidx.databinding.DataBindingComponent;

public class ClipsButtonBinding extends SingleButtonBinding {
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings is true even before invalidateAll runs;
     * only bit 0 is ever tested.
     */
    public long dirtyFlags = -1L;

    public ClipsButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    // The views are looked up once and shared by the super call and the root assignment.
    private ClipsButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to the button given to the super constructor and slot 0 is the root; the
        // array has 2 slots and no id map is passed, so both are found by their binding tags.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[1]);
        this.button.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // With dirtyFlags at 1 after invalidateAll, 1 & 0x1 is 1 and the background is rebuilt
        // with radius 4.0F; a later pass with no new invalidation sees 0 and leaves it alone.
        if ((dirtyFlags & 0x1L) != 0) {
            DrawableLoader.Builder background = DrawableLoader.builder(Shape.RECTANGLE);
            background.setRadius(4.0F);
            background.setSolidColor("#4C4C51");
            ViewBackgroundAdapter.setBackground(this.button, background);
        }
    }
}
