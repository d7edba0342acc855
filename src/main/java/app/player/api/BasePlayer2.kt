package app.player.api

/** A [Player2] that keeps the listeners it is given for its subclass to call. */
abstract class BasePlayer2 : Player2 {
    /**
     * Each setter replaces the previous listener, so there is one per event. Each is null until
     * set, so the subclass must call it null-safely.
     */
    var preparedListener: Player2.PreparedListener? = null
    var completionListener: Player2.CompletionListener? = null
    var renderingStartListener: Player2.RenderingStartListener? = null
    var errorListener: Player2.ErrorListener? = null

    override fun setOnPreparedListener(listener: Player2.PreparedListener) {
        preparedListener = listener
    }

    override fun setOnCompletionListener(listener: Player2.CompletionListener) {
        completionListener = listener
    }

    override fun setOnRenderingStartListener(listener: Player2.RenderingStartListener) {
        renderingStartListener = listener
    }

    override fun setOnErrorListener(listener: Player2.ErrorListener) {
        errorListener = listener
    }
}
