/*
 * This is the refresh layout's load-more callback; o00ooo asks the view model to load hot news
 * with the flag false.
 */
package app.apibinding.listeners;

/**
 * 回调时重新加载热点数据
 */
public final class RefreshDoneListener implements androidx.appcompat.widget.refresh.OnLoadMoreListener {
    public final HotNewsFragment fragment;

    public RefreshDoneListener(HotNewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void o00ooo() {
        fragment.getViewModel().loadHotNews(false);
    }
}
