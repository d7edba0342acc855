/*
 * Forwards the pull-to-refresh gesture to the host fragment's refresh method, the same call that
 * RefreshClickListener makes.
 */
package app.apibinding.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 下拉刷新监听
 */
public final class HotNewsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final HotNewsFragment host;

    public HotNewsRefreshListener(HotNewsFragment host) {
        this.host = host;
    }

    @Override
    public final void onRefresh() {
        host.refresh();
    }
}
