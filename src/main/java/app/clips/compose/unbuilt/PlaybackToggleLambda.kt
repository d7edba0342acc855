/*
 * Toggles the host player by passing !isPlaying to setPlaying, and does nothing when there is no
 * player.
 */
package app.clips.compose.gif

class PlaybackToggleLambda(private val host: ClipsEditFragment) : (Boolean) -> Unit {
    override fun invoke(isPlaying: Boolean) {
        host.player?.setPlaying(!isPlaying)
    }
}
