/*
 * Handles the keyboard's search action by submitting the search, and closes the screen only when
 * the submission succeeds.
 */
package app.apibinding.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.vellafen.apiimpl.news.ui.hot.HotInputActivity;

/**
 * 软件盘回车
 */
public final class HotInputEditorActionListener implements TextView.OnEditorActionListener {
    public final HotInputActivity activity;

    public HotInputEditorActionListener(HotInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (activity.submitSearch()) {
                activity.finish();
            }
            // Returning true consumes the search action even when submitSearch fails, which leaves
            // the screen open; any other action returns false and gets the default handling.
            return true;
        } else {
            return false;
        }
    }
}
