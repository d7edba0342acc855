/*
 * Click handler that delegates to the held activity's goBackOrFinish method on every tap, ignoring
 * which view was clicked.
 */
package app.news.feed.bind;

import android.view.View;

import news.webview.NewsWebActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RetryClickListener implements View.OnClickListener {
    public final NewsWebActivity activity;

    public RetryClickListener(NewsWebActivity newsWebActivity) {
        this.activity = newsWebActivity;
    }

    @Override
    public final void onClick(View view) {
        NewsWebActivity newsWebActivity = this.activity;
        Intrinsics.checkNotNullParameter(newsWebActivity, "this$0");
        newsWebActivity.goBackOrFinish();
    }
}
