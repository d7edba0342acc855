/*
 * Observes a Boolean and shows the news web activity's progress bar for true, or removes it from
 * the layout with GONE for false. ProgressObserver sets the bar's value, while this class only
 * controls whether the bar is visible. A null value fails the not-null check.
 */
package app.news.feed.bind;

import android.view.View;
import androidx.lifecycle.Observer;

import news.webview.NewsWebActivity;

import kotlin.jvm.internal.Intrinsics;

import app.base.arch.mvvm.core.BaseActivity;
import app.news.databinding.ActivityNewsWebBinding;

public final class ProgressVisibilityObserver implements Observer {
    public final NewsWebActivity activity;

    public ProgressVisibilityObserver(NewsWebActivity newsWebActivity) {
        this.activity = newsWebActivity;
    }

    @Override
    public final void onChanged(Object value) {
        BaseActivity newsWebActivity = this.activity;
        Boolean bool = (Boolean) value;
        Intrinsics.checkNotNullParameter(newsWebActivity, "this$0");
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        if (bool.booleanValue()) {
            ((ActivityNewsWebBinding) newsWebActivity.getBinding()).progressBar.setVisibility(View.VISIBLE);
        } else {
            ((ActivityNewsWebBinding) newsWebActivity.getBinding()).progressBar.setVisibility(View.GONE);
        }
    }
}
