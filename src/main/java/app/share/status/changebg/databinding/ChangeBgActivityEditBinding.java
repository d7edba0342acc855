package app.share.status.changebg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.share.status.ChangeBgLayouts;

/**
 * Binding of change_bg_activity_edit (the change-background editor (ChangeBackgroundEditActivity)). The root is at slot 0; the views are tagged binding_1..binding_8 in the order of the fields below; the included layouts' bindings follow in slots 9..11. The layout binds no variables.
 */
public class ChangeBgActivityEditBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;

    static {
        // Twelve slots: the root at 0, the tagged views at 1..8, and the includes at 9..11.
        // mapBindings and the casts below use the same numbering.
        sIncludes = new IncludedLayouts(12);
        // The include sits inside the view at slot 6 (llPart1) and fills slot 9. Its name must
        // match the include in the layout.
        sIncludes.setIncludes(6,
                new String[]{"change_bg_layout_edit_image_part1"},
                new int[]{9},
                new int[]{ChangeBgLayouts.change_bg_layout_edit_image_part1});
        // Inside slot 7 (llPart2), filling slot 10.
        sIncludes.setIncludes(7,
                new String[]{"change_bg_layout_edit_image_part2"},
                new int[]{10},
                new int[]{ChangeBgLayouts.change_bg_layout_edit_image_part2});
        // Inside slot 8 (llPart3), filling slot 11.
        sIncludes.setIncludes(8,
                new String[]{"change_bg_layout_edit_image_part3"},
                new int[]{11},
                new int[]{ChangeBgLayouts.change_bg_layout_edit_image_part3});
    }

    public final android.widget.ImageView imageView;
    public final android.widget.ImageView imageBg;
    public final com.mc.cpyr.molule_change_background.sticker.StickerView stickerView;
    public final android.widget.ImageView btnBack;
    public final android.widget.TextView title;
    public final android.widget.LinearLayout llPart1;
    public final android.widget.LinearLayout llPart2;
    public final android.widget.LinearLayout llPart3;
    public final ChangeBgLayoutEditImagePart1Binding editImagePart1;
    public final ChangeBgLayoutEditImagePart2Binding editImagePart2;
    public final ChangeBgLayoutEditImagePart3Binding editImagePart3;
    /**
     * Starts as -1, and the constructor's invalidateAll() then sets it to 1 (dirty).
     */
    public long dirtyFlags = -1L;

    public ChangeBgActivityEditBinding(DataBindingComponent bindingComponent, View root) {
        // The slot count 12 has to equal the one in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, null));
    }

    private ChangeBgActivityEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageBg = (android.widget.ImageView) bindings[2];
        this.stickerView = (com.mc.cpyr.molule_change_background.sticker.StickerView) bindings[3];
        this.btnBack = (android.widget.ImageView) bindings[4];
        this.title = (android.widget.TextView) bindings[5];
        this.llPart1 = (android.widget.LinearLayout) bindings[6];
        this.llPart2 = (android.widget.LinearLayout) bindings[7];
        this.llPart3 = (android.widget.LinearLayout) bindings[8];
        this.editImagePart1 = (ChangeBgLayoutEditImagePart1Binding) bindings[9];
        // Ties the include to this binding, so its rebind requests go through this binding.
        setContainedBinding(this.editImagePart1);
        this.editImagePart2 = (ChangeBgLayoutEditImagePart2Binding) bindings[10];
        setContainedBinding(this.editImagePart2);
        this.editImagePart3 = (ChangeBgLayoutEditImagePart3Binding) bindings[11];
        setContainedBinding(this.editImagePart3);
        ((View) bindings[0]).setTag(null);
        // This lets DataBindingUtil.getBinding(root) find this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks this binding and its includes dirty and schedules the first bind.
        invalidateAll();
    }

    public static ChangeBgActivityEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, ChangeBgLayouts.change_bg_activity_edit, root, attachToRoot);
    }

    @Override
    public boolean hasPendingBindings() {
        // dirtyFlags is read under the same lock that invalidateAll and executeBindings write it
        // under.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // If any include has pending bindings, the whole binding counts as pending.
        if (editImagePart1.hasPendingBindings()) {
            return true;
        }
        if (editImagePart2.hasPendingBindings()) {
            return true;
        }
        if (editImagePart3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // The includes are invalidated outside the lock, after the own flag is set.
        editImagePart1.invalidateAll();
        editImagePart2.invalidateAll();
        editImagePart3.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the includes bind. The layout has no variables, so only the includes
            // have work to do.
            dirtyFlags = 0L;
        }
        executeBindingsOn(editImagePart1);
        executeBindingsOn(editImagePart2);
        executeBindingsOn(editImagePart3);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes share this binding's lifecycle owner.
        editImagePart1.setLifecycleOwner(lifecycleOwner);
        editImagePart2.setLifecycleOwner(lifecycleOwner);
        editImagePart3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no field change ever asks for a rebind.
        return false;
    }
}
