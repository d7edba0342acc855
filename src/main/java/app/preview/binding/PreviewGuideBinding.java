/*
 * Ties an inflated layout with a ConstraintLayout root to five children: a ViewPager2, a Lottie
 * loading animation, a toolbar and two guide widgets. mapBindings fills slots from the static id
 * table, and the private constructor casts each slot to its widget type and passes it upward.
 * invalidateAll raises the flag that hasPendingBindings reports, and executeBindings lowers it
 * without writing any values.
 */
package app.preview.binding;

import android.view.View;

import app.core.ui.feature.preview.R;

public class PreviewGuideBinding extends PreviewGuideBindingBase  {

    /**
     * viewPager2 takes slot 1 and guide_to_make slot 5; with the root in slot 0 the array needs 6
     * entries.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewPager2, 1);
        sViewsWithIds.put(R.id.loading, 2);
        sViewsWithIds.put(R.id.previewToolbar, 3);
        sViewsWithIds.put(R.id.guide_view, 4);
        sViewsWithIds.put(R.id.guide_to_make, 5);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PreviewGuideBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private PreviewGuideBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in superclass order: guide_to_make (5), guide_view (4), loading (2),
        // previewToolbar (3), viewPager2 (1); each cast fails at construction if the layout uses a
        // different widget type for that id.
        super(bindingComponent, root, 0
            , (com.mc.cpyr.amazing.module_preview.view.widgets.PreviewToMakeGuide) bindings[5]
            , (com.mc.cpyr.amazing.module_preview.view.widgets.PreviewGuideView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (com.mc.cpyr.amazing.common.widgets.CommonToolbar) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after it has been mapped into slot 0.
        this.mboundView0.setTag(null);
        // Keeps this binding on the root under the data-binding key, which bind(view) checks
        // before creating a new one.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes 1 under the lock and then asks for a rebind outside it, so the scheduled
                // pass is not blocked by this caller.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist, so resetting the flag completes the pass.
            mDirtyFlags = 0;
        }
    }
    /**
     * Always false, because no observable fields were registered (count 0 passed to super).
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public static PreviewGuideBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Returns the binding for the layout referenced by PreviewLayouts.preview_fragment_main;
        // root lends layout params and also receives the view only when attachToRoot is true.
        return androidx.databinding.DataBindingUtil.inflate(inflater, app.cache.fusion.PreviewLayouts.preview_fragment_main, root, attachToRoot);
    }

    public static PreviewGuideBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PreviewGuideBinding bind(android.view.View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
