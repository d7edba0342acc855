/*
 * Discards every value it receives, so an Rx callback can do nothing.
 */
package app.game.award.feed

import io.reactivex.rxjava3.functions.Consumer
object IgnoreResultConsumer : Consumer<Any> {
    override fun accept(t:Any) {
        // ignore
    }

}
