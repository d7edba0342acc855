/*
 * Redraws a PreviewLoadingView on every frame. Each frame invalidates the view and, while it stays
 * VISIBLE, posts a fresh callback for the next frame.
 */
package app.preview.avatar

import android.view.Choreographer
import android.view.View
import com.mc.cpyr.amazing.module_preview.view.widgets.PreviewLoadingView

internal class LoadingFrameCallback(private val view: PreviewLoadingView) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        view.invalidate()
        if (view.visibility == View.VISIBLE) {
            Choreographer.getInstance().postFrameCallback(LoadingFrameCallback(view))
        }
    }
}
