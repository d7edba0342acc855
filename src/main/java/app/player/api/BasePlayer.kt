package app.player.api

/** A [Player] that keeps the listeners it is given for its subclass to call. */
abstract class BasePlayer : Player {
    var preparedListener: Player.PreparedListener? = null
    var completionListener: Player.CompletionListener? = null
    var renderingStartListener: Player.RenderingStartListener? = null
    var errorListener: Player.ErrorListener? = null

    override fun setOnPreparedListener(listener: Player.PreparedListener) {
        preparedListener = listener
    }

    override fun setOnCompletionListener(listener: Player.CompletionListener) {
        completionListener = listener
    }

    override fun setOnRenderingStartListener(listener: Player.RenderingStartListener) {
        renderingStartListener = listener
    }

    override fun setOnErrorListener(listener: Player.ErrorListener) {
        errorListener = listener
    }
}
