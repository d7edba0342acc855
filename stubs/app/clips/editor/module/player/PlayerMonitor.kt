// Stand-in for the alpha player's playback monitor (state and error reports).
package app.clips.editor.module.player

interface PlayerMonitor {
    fun monitor(state: Boolean, playType: String, what: Int, extra: Int, errorInfo: String)
}
