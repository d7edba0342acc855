/*
 * Invalidates a PreviewLoadingView every view.delay milliseconds, reposting itself until the view
 * is detached from the window.
 */
package app.preview.avatar

import com.mc.cpyr.amazing.module_preview.view.widgets.PreviewLoadingView

internal class LoadingViewRunnable(private val view: PreviewLoadingView) : Runnable {
    override fun run() {
        if (!view.isAttachedToWindow) {
            return
        }
        view.invalidate()
        view.postDelayed(this, view.delay)
    }
}
