package app.player.model

/** A video's metadata as the player reads it: rotation in degrees, size in pixels, duration in ms. */
class VideoMetadata {
    /**
     * All values are zero until the player fills them in.
     */
    var rotation: Int = 0
    var width: Int = 0
    var height: Int = 0
    var duration: Int = 0
}
