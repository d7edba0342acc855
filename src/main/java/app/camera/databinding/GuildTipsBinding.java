/*
 * Concrete binding for the guild tips layout on top of GuildBindingBase. Its constructor maps the
 * LinearLayout root and five id-tagged children into a six-slot array and passes the children to
 * the base constructor in the base's parameter order. It then tags the root with this binding and
 * calls invalidateAll. dirtyFlags goes to 1 on invalidation and back to 0 when executeBindings
 * runs, and hasPendingBindings reads it under the same lock.
 */
package app.camera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class GuildTipsBinding extends GuildBindingBase  {

    public static final android.util.SparseIntArray viewIds;
    static {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(app.strings2.CameraIds.guildTips, 1);
        viewIds.put(app.strings2.CameraIds.guildTips2, 2);
        viewIds.put(app.strings2.CameraIds.guildBtn, 3);
        viewIds.put(app.strings2.CameraIds.guildPercentText, 4);
        viewIds.put(app.strings2.CameraIds.guildCloseBtn, 5);
    }
    public long dirtyFlags = -1L;
    public final android.widget.LinearLayout rootLayout;

    public GuildTipsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }
    private GuildTipsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor: slot 3 (guildBtn) comes first as the button,
        // then 5 (guildCloseBtn), 4 (guildPercentText), and 1 and 2 (guildTips, guildTips2).
        // Changing the slots in viewIds means updating these indexes.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Slot 0 holds the root because viewIds assigns only slots 1 to 5.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
