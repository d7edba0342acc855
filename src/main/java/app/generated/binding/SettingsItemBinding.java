package app.generated.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.setting.item.SettingOptItem;

/**
 * Binding of settings_item (the mapper names it): one SettingOptItem row. The title and the arrow
 * come from the item; the description is a LiveData, so a new value rebinds the row. A click runs
 * the item's action.
 */
public class SettingsItemBinding extends ImageTextBaseBinding {

    // Every view is bound by its tag (binding_1 .. binding_3); none is looked up by id.
    public static final SparseIntArray viewsWithIds = null;
    public final ConstraintLayout rootLayout;
    /**
     * Bit 1 means the desc LiveData changed, bit 2 means a new item was set, and bit 4 means a
     * full rebind. The constructor's invalidateAll replaces the initial -1 with 4.
     */
    public long dirtyFlags = -1L;
    private final View.OnClickListener runClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The item is read when the click happens, so a click after a rebind runs the current
            // item's action. With no item, nothing runs.
            SettingOptItem item = mainBinding;
            if (item != null) {
                item.getRun().run();
            }
        }
    };

    public SettingsItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private SettingsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // local field 0 is the item's desc LiveData
        super(bindingComponent, root, 1, (ImageView) bindings[3], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The tags are cleared only after mapBindings has used them to find the views.
        this.rootLayout.setTag(null);
        this.icon.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 7 is the item variable; any other id is refused with false.
        if (7 == variableId) {
            setMainBinding((SettingOptItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setMainBinding(SettingOptItem settingOptItem) {
        this.mainBinding = settingOptItem;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change to the desc LiveData (local field 0) lands here, and it sets only bit 1,
        // so just the description is rewritten.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and zeroed under the lock, so a change arriving while views are
            // written marks a new pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SettingOptItem item = this.mainBinding;
        String title = null;
        String desc = null;
        int arrowVisibility = View.GONE;
        // Mask 7 covers every change, including a desc-only one, so the item is always read again.
        if ((dirtyFlags & 7L) != 0L) {
            LiveData<String> descData = item != null ? item.getDesc() : null;
            // The registration is redone on each pass, so the row observes the current item's
            // LiveData and stops observing the previous one.
            updateLiveDataRegistration(0, descData);
            desc = descData != null ? descData.getValue() : null;
            if (item != null) {
                title = item.getTitle();
                arrowVisibility = item.getArrow() ? View.VISIBLE : View.GONE;
            }
        }
        // Mask 6 redoes the title, arrow and click only for a new item or a full rebind, never for
        // a desc-only change.
        if ((dirtyFlags & 6L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
            this.icon.setVisibility(arrowVisibility);
            // A row with no item gets no click listener.
            this.rootLayout.setOnClickListener(item != null ? runClick : null);
        }
        if ((dirtyFlags & 7L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, desc);
        }
    }

    public static SettingsItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, net.fandroidnc.pbctsfun.R.layout.i1v, root, attachToRoot);
    }

    public static SettingsItemBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
