/*
 * A runnable player with a duration and a listener that can be advanced, paused and stopped.
 */
package app.player.surface

interface TimedPlayer : Runnable {
    val duration: Long
    
    fun setListener(listener: PlaybackListener?)
    
    fun advance()
    
    fun pause()
    
    fun stop()
}
