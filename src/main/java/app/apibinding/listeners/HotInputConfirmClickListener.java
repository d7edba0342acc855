/*
 * Handles the confirm button on the hot input screen. It reads the typed text, stores it as the
 * title on the hot widget's shared state, asks the widget updater to redraw, and then closes the
 * screen.
 */
package app.apibinding.listeners;

import android.view.View;

import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider;
import com.vellafen.apiimpl.news.ui.hot.HotInputActivity;

import app.base.feature.news.widget.hot.HotWidgetUpdater;
import sdk.feature.news.impl.databinding.NewsActivityHotInputBinding;
import app.news.model.NewsState;

/**
 * 确定按钮监听
 */
public final class HotInputConfirmClickListener implements View.OnClickListener {
    public final HotInputActivity activity;

    public HotInputConfirmClickListener(HotInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        String content = ((NewsActivityHotInputBinding) activity.getBinding()).inputEditText.getText().toString();
        NewsState state = HotWidgetProvider.Companion.getState();
        // This guard makes the stored title an empty string rather than null.
        if (content == null) {
            content = "";
        }
        state.setTitle(content);
        // The update runs after setTitle so the redraw can use the new title.
        HotWidgetUpdater.INSTANCE.update();

        activity.finish();
    }
}
