/*
 * Swipe-to-refresh listener that reloads the single news fragment by calling its loadNews on each
 * pull.
 */
package app.news.detail.observer;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final NewsSingleFragment fragment;

    public RefreshListener(NewsSingleFragment newsSingleFragment) {
        this.fragment = newsSingleFragment;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        NewsSingleFragment newsSingleFragment = this.fragment;
        // Throws a NullPointerException if the listener was built with a null fragment.
        Intrinsics.checkNotNullParameter(newsSingleFragment, "this$0");
        newsSingleFragment.loadNews();
    }
}
