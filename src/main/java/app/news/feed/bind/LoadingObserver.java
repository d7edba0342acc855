/*
 * Observes a Boolean from the news web activity and toggles the loading view inside its binding's
 * loading container. A true value hides the loading view and false shows it again. A null value
 * fails the not-null check before any view is touched.
 */
package app.news.feed.bind;

import android.view.View;
import androidx.lifecycle.Observer;

import news.webview.NewsWebActivity;

import kotlin.jvm.internal.Intrinsics;

import app.base.arch.mvvm.core.BaseActivity;
import app.news.databinding.ActivityNewsWebBinding;

public final class LoadingObserver implements Observer {
    public final NewsWebActivity activity;

    public LoadingObserver(NewsWebActivity newsWebActivity) {
        this.activity = newsWebActivity;
    }

    @Override
    public final void onChanged(Object value) {
        BaseActivity newsWebActivity = this.activity;
        Boolean bool = (Boolean) value;
        Intrinsics.checkNotNullParameter(newsWebActivity, "this$0");
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        if (bool.booleanValue()) {
            ((ActivityNewsWebBinding) newsWebActivity.getBinding()).loadingContainer.loadingView.setVisibility(View.GONE);
        } else {
            ((ActivityNewsWebBinding) newsWebActivity.getBinding()).loadingContainer.loadingView.setVisibility(View.VISIBLE);
        }
    }
}
