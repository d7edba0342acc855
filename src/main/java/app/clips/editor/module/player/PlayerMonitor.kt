package app.clips.editor.module.player

/** The alpha player's playback monitor: state and error reports of a layer's player. */
interface PlayerMonitor {
    fun monitor(state: Boolean, playType: String, what: Int, extra: Int, errorInfo: String)
}
