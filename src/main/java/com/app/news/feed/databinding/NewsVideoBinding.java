package com.app.news.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.fandroidnc.pbctsfun.R;

/**
 * Binding of news_item_news_video: a video news row (NewsVideoAdapter).
 */
public class NewsVideoBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These slot numbers belong to this layout only, even where an id such as itemTitleTv also
        // appears in other row bindings.
        sViewsWithIds.put(R.id.itemTitleTv, 1);
        sViewsWithIds.put(R.id.itemPreIv, 2);
        sViewsWithIds.put(R.id.itemAuthorTv, 3);
    }

    public final TextView itemTitleTv;
    public final ImageView itemPreIv;
    public final TextView itemAuthorTv;

    /**
     * -1 marks everything dirty. invalidateAll sets 1 and executeBindings clears it to 0, which is
     * what hasPendingBindings reads.
     */
    private long mDirtyFlags = -1L;

    public NewsVideoBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots hold the root at 0 and the three views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private NewsVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.itemTitleTv = (TextView) bindings[1];
        this.itemPreIv = (ImageView) bindings[2];
        this.itemAuthorTv = (TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        // Tags the root so DataBindingUtil.getBinding(root) can return this binding.
        setRootTag(root);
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
        return false;
    }
}
