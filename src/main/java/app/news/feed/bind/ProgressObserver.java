/*
 * Observes an Integer and writes it straight into the news web activity's progress bar. No scaling
 * is applied, so the values are taken in the bar's own units. A null value is rejected by the
 * not-null check before the bar is updated.
 */
package app.news.feed.bind;

import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

import news.webview.NewsWebActivity;

import kotlin.jvm.internal.Intrinsics;

import app.base.arch.mvvm.core.BaseActivity;
import app.news.databinding.ActivityNewsWebBinding;

public final class ProgressObserver implements Observer {
    public final NewsWebActivity activity;

    public ProgressObserver(NewsWebActivity newsWebActivity) {
        this.activity = newsWebActivity;
    }

    @Override
    public final void onChanged(Object value) {
        BaseActivity newsWebActivity = this.activity;
        Integer num = (Integer) value;
        Intrinsics.checkNotNullParameter(newsWebActivity, "this$0");
        ProgressBar progressBar = ((ActivityNewsWebBinding) newsWebActivity.getBinding()).progressBar;
        Intrinsics.checkNotNullExpressionValue(num, "it");
        progressBar.setProgress(num.intValue());
    }
}
