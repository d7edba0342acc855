/*
 * Click handler that reloads the news web activity's WebView by loading a URL into it again.
 */
package app.news.feed.bind;

import android.view.View;
import android.webkit.WebView;

import java.util.Objects;

import news.webview.NewsWebActivity;

import kotlin.jvm.internal.Intrinsics;

import app.news.databinding.ActivityNewsWebBinding;

public final class ReloadClickListener implements View.OnClickListener {
    public final NewsWebActivity activity;

    public ReloadClickListener(NewsWebActivity newsWebActivity) {
        this.activity = newsWebActivity;
    }

    @Override
    public final void onClick(View view) {
        NewsWebActivity newsWebActivity = this.activity;
        Intrinsics.checkNotNullParameter(newsWebActivity, "this$0");
        NewsWebViewModel newsWebViewModel = (NewsWebViewModel) newsWebActivity.getViewModel();
        WebView webView = ((ActivityNewsWebBinding) newsWebActivity.getBinding()).web;
        Intrinsics.checkNotNullExpressionValue(webView, "binding.web");
        // The view model's URL wins; only when it is null does the activity's url field serve, and
        // if that is null too the check below throws before anything loads.
        String url = ((NewsWebViewModel) newsWebActivity.getViewModel()).getUrl();
        if (url == null) {
            url = newsWebActivity.url;
        }
        // The view model must be non-null here, even though the load goes directly through the
        // WebView.
        Objects.requireNonNull(newsWebViewModel);
        Intrinsics.checkNotNullParameter(webView, "webView");
        Intrinsics.checkNotNullParameter(url, "url");
        webView.loadUrl(url);
    }
}
