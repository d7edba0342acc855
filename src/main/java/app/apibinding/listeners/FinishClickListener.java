/*
 * Closes the fragment's host activity when the bound view is clicked.
 */
package app.apibinding.listeners;

import android.app.Activity;
import android.view.View;

/**
 * 关闭页面
 */
public final class FinishClickListener implements View.OnClickListener {
    public final HotNewsFragment fragment;

    public FinishClickListener(HotNewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Activity activity = fragment.getActivity();
        // getActivity returns null while the fragment is detached, and the click is then ignored.
        if (activity != null) {
            activity.finish();
        }
    }
}
