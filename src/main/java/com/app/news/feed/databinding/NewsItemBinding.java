package com.app.news.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.fandroidnc.pbctsfun.R;

/**
 * Binding of news_item_news: a text-only news row (NewsItemAdapter).
 */
public class NewsItemBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These views use slots 1 to 3. Slot 0 holds the root, so no id maps there.
        sViewsWithIds.put(R.id.itemTitleTv, 1);
        sViewsWithIds.put(R.id.itemDescTv, 2);
        sViewsWithIds.put(R.id.itemAuthorTv, 3);
    }

    public final TextView itemTitleTv;
    public final TextView itemDescTv;
    public final TextView itemAuthorTv;

    private long mDirtyFlags = -1L;

    public NewsItemBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots hold the root plus three views. Any fewer than the largest index plus one would
        // not hold itemAuthorTv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private NewsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.itemTitleTv = (TextView) bindings[1];
        this.itemDescTv = (TextView) bindings[2];
        this.itemAuthorTv = (TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules a first executeBindings, which only clears the flags since no variables are
        // bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Returns false because no observable fields are tracked, so changes never mark this
        // binding dirty.
        return false;
    }
}
