package app.share.status.changebg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.share.status.ChangeBgLayouts;

/**
 * Binding of change_bg_fragment_gallery (the photo picker (GalleryDialogFragment)). The root is at slot 0; the views are tagged binding_1..binding_7 in the order of the fields below. The layout binds no variables.
 */
public class ChangeBgFragmentGalleryBinding extends ViewDataBinding {
    public final android.widget.LinearLayout changeBgTopTitleContainer;
    public final android.widget.ImageView changeBgTopBack;
    public final android.widget.LinearLayout changeBgTopTitle;
    public final android.widget.TextView title;
    public final android.widget.ImageView changeBgTitleArrow;
    public final androidx.recyclerview.widget.RecyclerView photoList;
    public final android.widget.FrameLayout changeBgPhotoAd;
    public long dirtyFlags = -1L;

    public ChangeBgFragmentGalleryBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root plus seven tagged views. The casts below follow the tag order
        // binding_1..binding_7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }

    private ChangeBgFragmentGalleryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.changeBgTopTitleContainer = (android.widget.LinearLayout) bindings[1];
        this.changeBgTopBack = (android.widget.ImageView) bindings[2];
        this.changeBgTopTitle = (android.widget.LinearLayout) bindings[3];
        this.title = (android.widget.TextView) bindings[4];
        this.changeBgTitleArrow = (android.widget.ImageView) bindings[5];
        this.photoList = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.changeBgPhotoAd = (android.widget.FrameLayout) bindings[7];
        ((View) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flags to 1 and schedules the first pass.
        invalidateAll();
    }

    public static ChangeBgFragmentGalleryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, ChangeBgLayouts.change_bg_fragment_gallery, root, attachToRoot);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (dirtyFlags != 0) {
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
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only resets the flags to 0.
            dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no field change causes a rebind.
        return false;
    }
}
