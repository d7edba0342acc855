/*
 * Observes a String and puts it into the title view of the news web activity's binding.
 */
package app.news.feed.bind;

import androidx.lifecycle.Observer;

import news.webview.NewsWebActivity;

import kotlin.jvm.internal.Intrinsics;

import app.base.arch.mvvm.core.BaseActivity;
import app.news.databinding.ActivityNewsWebBinding;

public final class TitleObserver implements Observer {
    public final NewsWebActivity activity;

    public TitleObserver(NewsWebActivity newsWebActivity) {
        this.activity = newsWebActivity;
    }

    @Override
    public final void onChanged(Object value) {
        BaseActivity newsWebActivity = this.activity;
        String title = (String) value;
        Intrinsics.checkNotNullParameter(newsWebActivity, "this$0");
        // A null title is skipped, so the title already shown stays in place rather than being
        // cleared.
        if (title != null) {
            ((ActivityNewsWebBinding) newsWebActivity.getBinding()).titleView.setText(title);
        }
    }
}
