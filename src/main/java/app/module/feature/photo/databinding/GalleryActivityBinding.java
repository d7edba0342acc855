package app.module.feature.photo.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.fandroidnc.pbctsfun.R;

/**
 * Data binding of layout photo_activity_gallery: the photo gallery page (PhotoGalleryActivity): back button, tabs and pager.
 */
public class GalleryActivityBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root
     * layout, so these ids start at 1.
     */
    private static final android.util.SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new android.util.SparseIntArray();
        viewIdToIndex.put(R.id.back_button, 1);
        viewIdToIndex.put(R.id.tabs, 2);
        viewIdToIndex.put(R.id.view_pager, 3);
    }

    public final android.widget.LinearLayout rootLayout;
    public final android.widget.ImageView backButton;
    public final com.google.android.material.tabs.TabLayout tabs;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    /**
     * Every bit starts set, so the binding counts as pending until the first executeBindings
     * clears it.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    public GalleryActivityBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three ids in viewIdToIndex.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdToIndex));
    }

    private GalleryActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout gave the root view once the view has been mapped.
        this.rootLayout.setTag(null);
        this.backButton = (android.widget.ImageView) bindings[1];
        this.tabs = (com.google.android.material.tabs.TabLayout) bindings[2];
        this.viewPager = (androidx.viewpager2.widget.ViewPager2) bindings[3];
        // Stores this instance on the root, so DataBindingUtil.bind or getBinding on the same view
        // returns it instead of binding again.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough because this layout has no variables, so any invalidation
            // means one full pass.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind. Clearing the flags is what turns hasPendingBindings false.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    public static GalleryActivityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.photo_activity_gallery, root, attachToRoot);
    }

    public static GalleryActivityBinding inflate(android.view.LayoutInflater inflater) {
        // With no parent, the root's layout params from the XML are not applied.
        return inflate(inflater, null, false);
    }

    public static GalleryActivityBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
