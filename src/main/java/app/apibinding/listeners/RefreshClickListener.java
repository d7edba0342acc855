/*
 * Retry button: each click asks the fragment to reload through refresh, just as a pull-to-refresh
 * gesture does.
 */
package app.apibinding.listeners;

import android.view.View;

/**
 * 重试
 */
public final class RefreshClickListener implements View.OnClickListener {
    public final HotNewsFragment fragment;

    public RefreshClickListener(HotNewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.refresh();
    }
}
