package com.appsuite.feed.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.fandroidnc.pbctsfun.R;

/**
 * Binding of news_item_news_image3: a news row with three images (ThreeImageNewsAdapter).
 */
public class NewsItemNewsImage3Binding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the array mapBindings fills; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.itemTitleTv, 1);
        sViewsWithIds.put(R.id.itemImgLayout, 2);
        sViewsWithIds.put(R.id.itemImg1Iv, 3);
        sViewsWithIds.put(R.id.itemImg2Iv, 4);
        sViewsWithIds.put(R.id.itemImg3Iv, 5);
        sViewsWithIds.put(R.id.itemAuthorTv, 6);
    }

    public final TextView itemTitleTv;
    public final LinearLayout itemImgLayout;
    public final ImageView itemImg1Iv;
    public final ImageView itemImg2Iv;
    public final ImageView itemImg3Iv;
    public final TextView itemAuthorTv;

    /**
     * Starts with every bit set; the constructor's invalidateAll then sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public NewsItemNewsImage3Binding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0 and the six views at 1 to 6, as numbered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private NewsItemNewsImage3Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.itemTitleTv = (TextView) bindings[1];
        this.itemImgLayout = (LinearLayout) bindings[2];
        this.itemImg1Iv = (ImageView) bindings[3];
        this.itemImg2Iv = (ImageView) bindings[4];
        this.itemImg3Iv = (ImageView) bindings[5];
        this.itemAuthorTv = (TextView) bindings[6];
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding, right after its layout tag was cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The layout has no variables, so a single "rebind all" bit is the only flag.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so executing only clears the dirty flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever asks for a rebind.
        return false;
    }
}
