/*
 * An RxJava Consumer that discards each integer it receives.
 */
package app.changebg.impl

import io.reactivex.rxjava3.functions.Consumer

object NoOpIntegerConsumer : Consumer<Int> {
    override fun accept(t: Int) {
    }
}
