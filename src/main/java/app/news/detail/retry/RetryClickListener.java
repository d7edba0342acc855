/*
 * Click listener for the multi-tab news fragment that calls loadTab on each click, whatever view
 * was clicked.
 */
package app.news.detail.retry;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class RetryClickListener implements View.OnClickListener {
    public final NewsMultiFragment fragment;

    public RetryClickListener(NewsMultiFragment newsMultiFragment) {
        this.fragment = newsMultiFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NewsMultiFragment newsMultiFragment = this.fragment;
        Intrinsics.checkNotNullParameter(newsMultiFragment, "this$0");
        newsMultiFragment.loadTab();
    }
}
