/*
 * Click listener that reloads the single news fragment through loadNews, the same call the swipe
 * refresh makes. The clicked view is not used.
 */
package app.news.detail.observer;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ReloadClickListener implements View.OnClickListener {
    public final NewsSingleFragment fragment;

    public ReloadClickListener(NewsSingleFragment newsSingleFragment) {
        this.fragment = newsSingleFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NewsSingleFragment newsSingleFragment = this.fragment;
        Intrinsics.checkNotNullParameter(newsSingleFragment, "this$0");
        newsSingleFragment.loadNews();
    }
}
