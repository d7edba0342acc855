/*
 * Binds the gallery_fragment_home layout's views to typed fields, including a Lottie loading view
 * and a take-photo button, with no data bound. mapBindings fills 14 slots, with the root at 0 and
 * the 13 ids of sViewsWithIds at 1 to 13. The private constructor casts those slots and passes
 * them to GalleryLoadingBindingBase, which stores most views under two field names. Rebind state
 * lives only in dirtyFlags, read and written under the instance lock by invalidateAll,
 * hasPendingBindings and executeBindings. The static inflate and bind methods create instances or
 * recover existing ones.
 */
package app.gallery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import app.resources.ViewIds;

public class GalleryLoadingBinding extends GalleryLoadingBindingBase  {

    /**
     * Keys are view ids and values are slot indexes in the array mapBindings returns, so each id
     * here must have a unique index below 14.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.galleryBack, 1);
        sViewsWithIds.put(ViewIds.galleryLl, 2);
        sViewsWithIds.put(ViewIds.galleryTitle, 3);
        sViewsWithIds.put(ViewIds.galleryDownArrow, 4);
        sViewsWithIds.put(ViewIds.bannerAd, 5);
        sViewsWithIds.put(ViewIds.galleryList, 6);
        sViewsWithIds.put(ViewIds.galleryLoading, 7);
        sViewsWithIds.put(ViewIds.galleryTakePhotoBtn, 8);
        sViewsWithIds.put(ViewIds.galleryBottomClyt, 9);
        sViewsWithIds.put(ViewIds.galleryBottomLyt, 10);
        sViewsWithIds.put(ViewIds.galleryMultipleTips, 11);
        sViewsWithIds.put(ViewIds.galleryMultipleCompleteBtn, 12);
        sViewsWithIds.put(ViewIds.galleryMultipleList, 13);
    }

    // non-zero while a rebind is pending
    public long dirtyFlags = -1L;

    public GalleryLoadingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private GalleryLoadingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows GalleryLoadingBindingBase's parameters; for example, slot 5 (bannerAd)
        // becomes bannerContainer and slot 8 (galleryTakePhotoBtn) becomes takePhotoButton.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag the inflated root view carried; the binding is stored under its own key
        // on the next line.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last so every view field and the root tag are set before requestRebind runs.
        invalidateAll();
    }

    // marks everything dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // reports whether bindings are still pending
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Starts at -1 and becomes 1 after invalidateAll, so this is true until
            // executeBindings has run once.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // nothing to bind; only clears the dirty flags
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    // no observable fields to react to
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static GalleryLoadingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil creates the binding for gallery_fragment_home; passing a root with
        // attachToRoot true adds the inflated view to that parent.
        return androidx.databinding.DataBindingUtil.inflate(inflater, app.resources.GalleryLayoutIds.gallery_fragment_home, root, attachToRoot);
    }

    public static GalleryLoadingBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Returns the binding for a view inflated from this layout, reusing the one stored under the
     * dataBinding tag if present.
     */
    public static GalleryLoadingBinding bind(android.view.View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
