/*
 * Reruns setupMaterials on the host's merged video path, passing two empty strings.
 */
package app.clips.compose.gif

class DeferredUpdateRunnable(private val host: ClipsEditFragment) : Runnable {
    override fun run() {
        ClipsEditFragment.setupMaterials(host, host.mergeVideoPath, "", "")
    }
}
