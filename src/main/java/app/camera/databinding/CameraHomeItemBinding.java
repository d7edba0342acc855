/*
 * Binds one home-list entity to an icon, a label and a selection indicator. setItem stores the
 * entity and sets dirty bit 1, and invalidateAll replaces the flags with bit 2. executeBindings
 * takes and clears the flags under the object lock. If bit 1 or 2 was set, it reads the selection
 * state, title and image resource from the entity and writes them to the views. A null entity
 * binds image 0, null text, a hidden indicator and the unselected color, and setVariable routes
 * variable id 5 to setItem.
 */
package app.camera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.camera.magic.module.R;
import app.fenriza.entity.FenriZaGPHomeEntity;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class CameraHomeItemBinding extends CameraHomeBaseBinding {

    /**
     * Dirty bits: 1 means the item changed and 2 means a full rebind; -1 marks everything dirty
     * until the constructor's invalidateAll sets it to 2.
     */
    public long mDirtyFlags = -1L;
    public final AppCompatImageView indicatorImage;

    public CameraHomeItemBinding(DataBindingComponent bindingComponent, View root) {
        // No id map is passed, so mapBindings finds these four views by their binding tags and the
        // private constructor reads slots 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    // Takes the views mapped once from the layout.
    private CameraHomeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 is the root layout, 1 the icon, 2 the indicator and 3 the label.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[3]);
        // The tags used to locate the views are cleared, leaving each view's tag free after
        // mapping.
        this.iconImage.setTag((Object) null);
        this.indicatorImage = (AppCompatImageView) bindings[2];
        this.indicatorImage.setTag((Object) null);
        this.root.setTag((Object) null);
        this.labelText.setTag((Object) null);
        // Storing this object under the dataBinding id lets DataBindingUtil find the existing
        // binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: whatever bits were pending become 2, which still falls inside
            // the mask 3 that executeBindings tests.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void setItem(FenriZaGPHomeEntity item) {
        // The field is set before the flag and the rebind request, so the next pass reads the new
        // entity.
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // 5 is the same variable id that setVariable accepts for the item.
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and resetting under one lock means a setItem during this pass sets a fresh
            // bit and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FenriZaGPHomeEntity fenriZaItem = this.item;
        String title = null;
        int imageId = 0;
        // Mask 3 covers bit 1 (item set) and bit 2 (invalidateAll); for example, flags of 1 after
        // setItem give 1, so the views are rebound.
        long itemFlags = dirtyFlags & 3;
        int indicatorVisibility;
        int textColor;
        if (itemFlags != 0) {
            boolean selected;
            int imgRes;
            if (fenriZaItem != null) {
                selected = fenriZaItem.isSelected();
                title = fenriZaItem.getTitle();
                imgRes = fenriZaItem.getImgRes();
            } else {
                title = null;
                imgRes = 0;
                selected = false;
            }
            if (itemFlags != 0) {
                long selectionFlags;
                long colorFlag;
                if (selected) {
                    selectionFlags = dirtyFlags | 8;
                    colorFlag = 32;
                } else {
                    selectionFlags = dirtyFlags | 4;
                    colorFlag = 16;
                }
                dirtyFlags = selectionFlags | colorFlag;
            }
            int visibility = View.VISIBLE;
            if (!selected) {
                // Only a selected item shows the indicator.
                visibility = View.GONE;
            }
            int colorResId;
            if (selected) {
                colorResId = R.color.camera_home_text_sel;
            } else {
                colorResId = R.color.camera_home_text_nor;
            }
            // The color is resolved through the label's context; a selected item gets
            // camera_home_text_sel, and any other item gets camera_home_text_nor.
            textColor = ViewDataBinding.getColorFromResource(this.labelText, colorResId);
            indicatorVisibility = visibility;
            imageId = imgRes;
        } else {
            indicatorVisibility = 0;
            textColor = 0;
        }
        if ((dirtyFlags & 3) != 0) {
            AppCompatImageView appCompatImageView = this.iconImage;
            // Throws if the icon view is null, before any view is touched.
            Intrinsics.checkNotNullParameter(appCompatImageView, "view");
            appCompatImageView.setImageResource(imageId);
            this.indicatorImage.setVisibility(indicatorVisibility);
            TextViewBindingAdapter.setText(this.labelText, title);
            this.labelText.setTextColor(textColor);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, so the caller learns this layout has no such variable.
        if (5 == variableId) {
            setItem((FenriZaGPHomeEntity) variable);
            return true;
        }
        return false;
    }
}
