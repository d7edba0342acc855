/*
 * Drives the edit timeline once per frame while playback runs, and posts a fresh callback for each
 * next frame.
 */
package app.clips.compose.gif

import android.view.Choreographer

class PlaybackFrameCallback(
    private val host: ClipsEditFragment
) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        // If the host is detached, not playing or tracking, nothing is posted again and the loop
        // ends.
        if (!host.isDetached && host.player?.isPlaying() == true && !host.tracking) {
            try {
                // Converts nanoseconds to milliseconds, so 2_500_000_000 becomes 2500.
                ClipsEditFragment.updateTimeline(host, frameTimeNanos / 1_000_000)
                Choreographer.getInstance().postFrameCallback(PlaybackFrameCallback(host))
            } catch (e: Throwable) {
                e.printStackTrace()
                ClipsEditFragment.getLogger(host).error("postFrameCallback, 出错啦")
            }
        }
    }
}
