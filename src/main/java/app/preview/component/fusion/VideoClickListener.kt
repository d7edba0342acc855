/*
 * Logs a pause or play click event based on the current playback state, then toggles playback
 * through the video component's control wrapper.
 */
package app.preview.component.fusion

import android.view.View
import app.init3.EventDispatcher
import com.mc.cpyr.amazing.module_preview.view.widgets.component.PreviewVideoComponent

class VideoClickListener(val component: PreviewVideoComponent): View.OnClickListener {
    override fun onClick(view: View) {
        // A missing wrapper counts as not playing, so the play event is logged.
        if (component.controlWrapper?.isPlaying == true) {
            /**
             * 前端日志 点击暂停播放
             */
            EventDispatcher.logError("Z_photo_preview_page_suspend_click")
        } else {
            /**
             * 前端日志 点击播放按钮
             */
            EventDispatcher.logError("Z_photo_preview_page_play_click")
        }
        // The toggle comes after logging so the logged event matches the state before the click;
        // with a null wrapper only the log happens.
        component.controlWrapper?.togglePlay()
    }
}
