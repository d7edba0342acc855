package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.fandroidnc.pbctsfun.R;

/**
 * Binding of tplist_dialog_recommend (the scene recommendation dialog), the class the tplist mapper
 * names for that layout. Its views are found by id; it tracks no observable fields.
 */
public class AdBannerBinding extends ViewDataBinding  {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root layout, which is why
     * the array has 8 slots.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    static {
        viewIndexes.put(R.id.close, 1);
        viewIndexes.put(R.id.banner_wrapper, 2);
        viewIndexes.put(R.id.thumb, 3);
        viewIndexes.put(R.id.title, 4);
        viewIndexes.put(R.id.desc, 5);
        viewIndexes.put(R.id.btn, 6);
        viewIndexes.put(R.id.tag, 7);
    }

    /**
     * Starts with every bit set, until invalidateAll narrows it to the single flag.
     */
    public long dirtyFlags = -1L;

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.appcompat.widget.AppCompatImageView close;
    public final androidx.cardview.widget.CardView bannerWrapper;
    public final android.widget.ImageView thumb;
    public final android.widget.TextView title;
    public final android.widget.TextView desc;
    public final androidx.appcompat.widget.AppCompatTextView btn;
    public final android.widget.TextView tag;

    public AdBannerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIndexes));
    }

    private AdBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast must match the view's type in the layout, or construction throws
        // ClassCastException.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.close = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.bannerWrapper = (androidx.cardview.widget.CardView) bindings[2];
        this.thumb = (android.widget.ImageView) bindings[3];
        this.title = (android.widget.TextView) bindings[4];
        this.desc = (android.widget.TextView) bindings[5];
        this.btn = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.tag = (android.widget.TextView) bindings[7];
        // Clears the layout tag on the root before setRootTag stores this binding there.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so clearing only marks the binding as up to date.
            dirtyFlags = 0;
        }
    }

    public static AdBannerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // If the binding mapper returns a different binding type for this layout, the assignment
        // throws ClassCastException.
        return androidx.databinding.DataBindingUtil.inflate(inflater, app.ui.list.LayoutIds.tplist_dialog_recommend, root, attachToRoot);
    }

    public static AdBannerBinding inflate(android.view.LayoutInflater inflater) {
        // The result is not attached to any parent, so the caller adds the root itself.
        return inflate(inflater, null, false);
    }

    public static AdBannerBinding bind(android.view.View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
