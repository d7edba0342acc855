/*
 * Load-more listener for the single news list. Each call asks the fragment's view model for news
 * for the fragment's current tab, passing false as the first argument.
 */
package app.news.detail.observer;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import app.ad.news.model.NewsTab;

public final class LoadMoreCallback implements androidx.appcompat.widget.refresh.OnLoadMoreListener {
    public final NewsSingleFragment fragment;

    public LoadMoreCallback(NewsSingleFragment newsSingleFragment) {
        this.fragment = newsSingleFragment;
    }

    @Override
    public final void o00ooo() {
        NewsSingleFragment newsSingleFragment = this.fragment;
        Intrinsics.checkNotNullParameter(newsSingleFragment, "this$0");
        NewsSingleViewModel viewModel = (NewsSingleViewModel) newsSingleFragment.getViewModel();
        NewsTab newsTab = newsSingleFragment.newsTab;
        // Throws a NullPointerException before any request if the fragment returns no view model.
        Objects.requireNonNull(viewModel);
        viewModel.requestNews(false, newsTab);
    }
}
