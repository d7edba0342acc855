package app.news.feed.bind;

import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.lifecycle.Observer;

import news.webview.NewsWebActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import app.module.common.base.Response;
import app.module.common.ui.base.BaseVmActivity;
import app.module.news.core.databinding.ActivityNewsWebBinding;

/**
 * Reapplies the stored text-size setting to the WebView whenever the observed response changes.
 */
public final class WebZoomObserver implements Observer {
    public final NewsWebActivity activity;

    public WebZoomObserver(NewsWebActivity newsWebActivity) {
        this.activity = newsWebActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseVmActivity newsWebActivity = this.activity;
        Response response = (Response) obj;
        NewsWebActivity.Companion companion = NewsWebActivity.Companion;
        Intrinsics.oOO0O(newsWebActivity, "this$0");
        o00000oO.oOO0.oo00OO0.o00oO00O.oOO0 textSizeHolder = o00000oO.oOO0.oo00OO0.o00oO00O.oOO0.oOO0_3;
        // Only this setting is used; the response's content is never read, it just triggers the
        // update.
        int textSize = o00000oO.oOO0.oo00OO0.o00oO00O.oOO0.oOO0().o00ooo();
        NewsWebViewModel newsWebViewModel = (NewsWebViewModel) newsWebActivity.getViewModel();
        WebView webView = ((ActivityNewsWebBinding) newsWebActivity.getBinding()).web;
        Intrinsics.o0oOoOO0(webView, "binding.web");
        Objects.requireNonNull(newsWebViewModel);
        Intrinsics.oOO0O(webView, "webView");
        WebSettings settings = webView.getSettings();
        Intrinsics.o0oOoOO0(settings, "webView.settings");
        // Text size setting 1 -> 120%, 2 -> 140%, anything else -> 100%
        settings.setTextZoom(textSize != 1 ? textSize != 2 ? 100 : 140 : 120);
    }
}
