// Stands in for the pull-to-refresh library's XSwipeRefreshLayout (not served): a SwipeRefreshLayout
// that also loads more. When its RecyclerView child scrolls to the end while the load state is
// NORMAL, it turns LOADING and calls the load-more listener; the page sets NORMAL or NO_MORE after.
package androidx.appcompat.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class XSwipeRefreshLayout extends SwipeRefreshLayout {

    public enum LoadState { NORMAL, LOADING, NO_MORE }

    private LoadState loadState = LoadState.NORMAL;
    private OnLoadMoreListener loadMoreListener;

    public XSwipeRefreshLayout(Context context) {
        super(context);
    }

    public XSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    public void setLoadState(LoadState state) {
        this.loadState = state;
    }

    public LoadState getLoadState() {
        return loadState;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        loadMore();
                    }
                }
            });
        }
    }

    /** Asks the listener for the next page unless one is loading, the list has ended or it refreshes. */
    public void loadMore() {
        if (loadState != LoadState.NORMAL || isRefreshing() || loadMoreListener == null) {
            return;
        }
        loadState = LoadState.LOADING;
        loadMoreListener.o00ooo();
    }
}
