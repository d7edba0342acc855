package app.apibinding.listeners;

/**
 * 回调时重新加载热点数据
 */
public final class RefreshDoneListener implements o00000oO.oOO0.oo00OO0.oOOo000.o0Oo0oO {
    public final ApiBindingFragment fragment;

    public RefreshDoneListener(ApiBindingFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Each o00ooo call reloads hot news, passing false to loadHotNews.
     */
    @Override
    public final void o00ooo() {
        fragment.getViewModel().loadHotNews(false);
    }
}
