/*
 * Concrete binding for the choose dialog layout on top of DrawableBindingBase. The constructor
 * maps the view tree into five slots, hands them to the base constructor, clears the tags on
 * cardView and gradientText, records itself on the root and calls invalidateAll. executeBindings
 * then takes and clears dirtyFlags under the lock. When bit 0x1 is set, it builds a rounded
 * gradient drawable and sets it as the background of gradientText. inflate inflates the layout and
 * wraps it in this binding.
 */
package app.camera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.forjrking.drawable.Shape;
import com.mc.cpyr.lib_common.databinding.DrawableLoader;

import com.mc.cpyr.lib_common.databinding.ViewBackgroundAdapter;

public class MagicDialogChooseBinding extends DrawableBindingBase  {

    /**
     * Only slots 2 to 4 are placed by id. Slots 0 and 1 have no entry here, and they hold the two
     * views whose tags the constructor clears.
     */
    public static final android.util.SparseIntArray FLAGS = new android.util.SparseIntArray();
    static {
        FLAGS.put(app.strings2.CameraIds.close, 2);
        FLAGS.put(app.strings2.CameraIds.title, 3);
        FLAGS.put(app.strings2.CameraIds.choose_once, 4);
    }
    public long dirtyFlags = -1L;

    public MagicDialogChooseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, FLAGS));
    }
    private MagicDialogChooseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slot 0 as the CardView and slot 1 as a TextView, then slots 4, 2 and 3. cardView
        // and gradientText are read right after, so the base constructor has to have filled them.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.cardView.setTag(null);
        this.gradientText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Flags are copied and reset inside the lock, and the drawable work runs outside it. An
        // invalidateAll arriving during that work therefore marks a fresh pending bind instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // invalidateAll sets exactly 1, so 1 & 0x1 is nonzero and the background is rebuilt. A
        // second executeBindings with no invalidation in between sees 0 and skips it. The initial
        // -1 also has this bit set.
        if ((dirtyFlags & 0x1L) != 0) {
            // Rounded rectangle with a left-to-right gradient as the text background
            TextView gradientText = this.gradientText;
            DrawableLoader.Builder builder = DrawableLoader.builder(Shape.RECTANGLE);
            DrawableLoader.GradientAngle angle = DrawableLoader.GradientAngle.LEFT_RIGHT;
            if (!kotlin.jvm.internal.Intrinsics.areEqual("null", "null") && "null".length() != 0) {
                builder.shapeBuilder.setGradient(angle.getAngle(), "#EDD5B0", "#E8BC8B", "null");
            } else {
                builder.shapeBuilder.setGradient(angle.getAngle(), "#EDD5B0", "#E8BC8B", null);
            }
            builder.setRadius(22f);
            // Applies the configured builder as the view's background.
            ViewBackgroundAdapter.setBackground(gradientText, builder);
        }
    }

    public static MagicDialogChooseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflated with attachToRoot false, so the new view is returned rather than the parent. It
        // is added by hand only when attachToRoot is true and root is non-null, so
        // inflate(inflater, null, true) returns a binding whose view is not attached.
        android.view.View view = inflater.inflate(app.magic.camera.res.LayoutIds.magic_dialog_choose, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // No binding component is supplied to the binding.
        return new MagicDialogChooseBinding(null, view);
    }
}
