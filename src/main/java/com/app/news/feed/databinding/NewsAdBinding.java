package com.app.news.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.fandroidnc.pbctsfun.R;

/**
 * Binding of news_item_news_ad: an ad row of a news source (NewsAdAdapter).
 */
public class NewsAdBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids
        // start at 1.
        sViewsWithIds.put(R.id.itemContainer, 1);
        sViewsWithIds.put(R.id.itemTitleTv, 2);
        sViewsWithIds.put(R.id.itemPreIv, 3);
        sViewsWithIds.put(R.id.itemExtraView, 4);
        sViewsWithIds.put(R.id.itemBrandNameTv, 5);
        sViewsWithIds.put(R.id.itemMarkTv, 6);
        sViewsWithIds.put(R.id.itemLogoIv, 7);
        sViewsWithIds.put(R.id.itemBtn, 8);
    }

    public final LinearLayout itemContainer;
    public final TextView itemTitleTv;
    public final ImageView itemPreIv;
    public final View itemExtraView;
    public final TextView itemBrandNameTv;
    public final TextView itemMarkTv;
    public final ImageView itemLogoIv;
    public final TextView itemBtn;

    /**
     * All bits are set, so the binding is dirty until the constructor's invalidateAll narrows the
     * flags to 1.
     */
    private long mDirtyFlags = -1L;

    public NewsAdBinding(DataBindingComponent bindingComponent, View root) {
        // 9 slots hold the root plus the eight views with ids. The size must exceed the largest
        // slot index, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private NewsAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.itemContainer = (LinearLayout) bindings[1];
        this.itemTitleTv = (TextView) bindings[2];
        this.itemPreIv = (ImageView) bindings[3];
        this.itemExtraView = (View) bindings[4];
        this.itemBrandNameTv = (TextView) bindings[5];
        this.itemMarkTv = (TextView) bindings[6];
        this.itemLogoIv = (ImageView) bindings[7];
        this.itemBtn = (TextView) bindings[8];
        ((View) bindings[0]).setTag(null);
        // Tags the root so DataBindingUtil.getBinding(root) returns this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are locked because a rebind may be requested from a thread other than the one
        // running executeBindings.
        synchronized (this) {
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
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
