package app.share.status.changebg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.share.status.ChangeBgLayouts;

/**
 * Binding of change_bg_fragment_model_show (the big-picture preview of the backgrounds (ModelShowFragment)). The root is at slot 0; the views are tagged binding_1..binding_6 in the order of the fields below. The layout binds no variables.
 */
public class ChangeBgFragmentModelShowBinding extends ViewDataBinding {
    public final android.widget.ImageView btnBack;
    public final android.widget.TextView title;
    public final androidx.viewpager2.widget.ViewPager2 imageViewPager;
    public final android.widget.TextView tvModelShowTips;
    public final android.widget.TextView btnNowUse;
    public final android.widget.ImageView lottieFinger;
    public long dirtyFlags = -1L;

    public ChangeBgFragmentModelShowBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus the six tagged views, in the same order as the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private ChangeBgFragmentModelShowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.btnBack = (android.widget.ImageView) bindings[1];
        this.title = (android.widget.TextView) bindings[2];
        this.imageViewPager = (androidx.viewpager2.widget.ViewPager2) bindings[3];
        this.tvModelShowTips = (android.widget.TextView) bindings[4];
        this.btnNowUse = (android.widget.TextView) bindings[5];
        this.lottieFinger = (android.widget.ImageView) bindings[6];
        ((View) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flags to 1 and schedules the first pass.
        invalidateAll();
    }

    public static ChangeBgFragmentModelShowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, ChangeBgLayouts.change_bg_fragment_model_show, root, attachToRoot);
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
            // Nothing is bound, so a pass only resets the flags.
            dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no field change causes a rebind.
        return false;
    }
}
