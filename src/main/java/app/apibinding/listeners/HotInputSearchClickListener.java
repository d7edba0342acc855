/*
 * Submits the search when the button is clicked; the activity finishes only when submitSearch
 * returns true, so a rejected search keeps the screen open.
 */
package app.apibinding.listeners;

import android.view.View;

import com.vellafen.apiimpl.news.ui.hot.HotInputActivity;

/**
 * 搜索按钮监听
 */
public final class HotInputSearchClickListener implements View.OnClickListener {
    public final HotInputActivity activity;

    public HotInputSearchClickListener(HotInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.submitSearch()) {
            activity.finish();
        }
    }
}
