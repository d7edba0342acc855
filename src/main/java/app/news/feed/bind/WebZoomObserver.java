/*
 * Applies the user's text-size level to the news web activity's WebView each time the observed
 * response changes. The level comes from the TextSizeSettings singleton at that moment. The result
 * is set as the WebView's text zoom percentage.
 */
package app.news.feed.bind;

import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.lifecycle.Observer;

import news.webview.NewsWebActivity;

import kotlin.jvm.internal.Intrinsics;
import ui.widget.autosize.TextSizeSettings;

import java.util.Objects;

import app.junk.model.LiveDataResponse;
import app.base.arch.mvvm.core.BaseActivity;
import app.news.databinding.ActivityNewsWebBinding;

public final class WebZoomObserver implements Observer {
    public final NewsWebActivity activity;

    public WebZoomObserver(NewsWebActivity newsWebActivity) {
        this.activity = newsWebActivity;
    }

    @Override
    public final void onChanged(Object value) {
        BaseActivity newsWebActivity = this.activity;
        LiveDataResponse response = (LiveDataResponse) value;
        Intrinsics.checkNotNullParameter(newsWebActivity, "this$0");
        TextSizeSettings textSizeHolder = TextSizeSettings.getInstance();
        // The level is read on every emission, so a level changed elsewhere takes effect on the
        // next change of the observed data.
        int textSize = textSizeHolder.getLevel();
        NewsWebViewModel newsWebViewModel = (NewsWebViewModel) newsWebActivity.getViewModel();
        WebView webView = ((ActivityNewsWebBinding) newsWebActivity.getBinding()).web;
        Intrinsics.checkNotNullExpressionValue(webView, "binding.web");
        Objects.requireNonNull(newsWebViewModel);
        Intrinsics.checkNotNullParameter(webView, "webView");
        WebSettings settings = webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings, "webView.settings");
        // Text size setting 1 -> 120%, 2 -> 140%, anything else -> 100%
        settings.setTextZoom(textSize != 1 ? textSize != 2 ? 100 : 140 : 120);
    }
}
