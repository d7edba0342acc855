/*
 * Click handler that finishes the held news web activity whenever the bound view is tapped; the
 * clicked view itself is not consulted.
 */
package app.news.feed.bind;

import android.app.Activity;
import android.view.View;

import news.webview.NewsWebActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FinishClickListener implements View.OnClickListener {
    public final NewsWebActivity activity;

    public FinishClickListener(NewsWebActivity newsWebActivity) {
        this.activity = newsWebActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity newsWebActivity = this.activity;
        Intrinsics.checkNotNullParameter(newsWebActivity, "this$0");
        newsWebActivity.finish();
    }
}
