package app.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.fandroidnc.pbctsfun.R;

/**
 * Binding of news_activity_nd: the news / search web page (NewsWebActivity): back and close
 * buttons, title, load progress, the WebView with its error page and loading cover, and the
 * "lock_news" ad slot.
 */
public class ActivityNewsWebBinding extends ViewDataBinding {

    /**
     * Slot 0 is the root, so these eight ids take slots 1 to 8.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.retryView, 1);
        sViewsWithIds.put(R.id.finishView, 2);
        sViewsWithIds.put(R.id.titleView, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.web, 5);
        sViewsWithIds.put(R.id.errorPage, 6);
        sViewsWithIds.put(R.id.loadingContainer, 7);
        sViewsWithIds.put(R.id.adLayout, 8);
    }

    public final ImageView retryView;
    public final ImageView finishView;
    public final TextView titleView;
    public final ProgressBar progressBar;
    public final WebView web;
    public final NewsWebErrorBinding errorPage;
    public final NewsWebLoadingBinding loadingContainer;
    public final FrameLayout adLayout;

    /**
     * All bits set, so the binding is pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityNewsWebBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root plus the eight ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityNewsWebBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.retryView = (ImageView) bindings[1];
        this.finishView = (ImageView) bindings[2];
        this.titleView = (TextView) bindings[3];
        this.progressBar = (ProgressBar) bindings[4];
        this.web = (WebView) bindings[5];
        // Included layouts: each slot holds the include's root view, wrapped here in its own
        // binding.
        this.errorPage = new NewsWebErrorBinding(bindingComponent, (View) bindings[6]);
        this.loadingContainer = new NewsWebLoadingBinding(bindingComponent, (View) bindings[7]);
        this.adLayout = (FrameLayout) bindings[8];
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root, so DataBindingUtil finds it rather than binding again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit only, since this layout binds no variables.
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
            // Nothing to bind. Clearing the flags turns hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
