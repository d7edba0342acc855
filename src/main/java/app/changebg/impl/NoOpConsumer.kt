/*
 * Accepts an Int value and discards it with no effect.
 */
package app.changebg.impl

import io.reactivex.functions.Consumer

object NoOpConsumer:Consumer<Int> {
    override fun accept(value: Int?) {
    }

}
