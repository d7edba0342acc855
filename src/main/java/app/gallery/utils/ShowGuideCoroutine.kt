package app.gallery.utils

import android.view.View
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 最多等待 3 秒，直到 target.width 或 height > 0，再执行 onReady()
 */
class ShowGuideCoroutine(private val target: View, private val onReady: () -> Unit) {
    suspend fun run() {
        val start = System.currentTimeMillis()
        var ready = false
        // Polls every 50ms; if the view is still unmeasured after 3 seconds, onReady never runs.
        while (System.currentTimeMillis() - start < 3000) {
            if (target.width > 0 || target.height > 0) {
                ready = true
                break
            }
            delay(50)
        }
        if (ready) onReady()
    }
}

/**
 * Runs [onReady] in [scope] once [target] is laid out (waiting at most 3 seconds).
 */
fun showGuide(scope: CoroutineScope, target: View, onReady: () -> Unit) {
    scope.launch { ShowGuideCoroutine(target, onReady).run() }
}
