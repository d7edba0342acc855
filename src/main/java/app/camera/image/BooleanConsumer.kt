/*
 * Adapts an RxJava Consumer of Any to a Boolean callback; any non-Boolean value throws on the
 * cast.
 */
package app.camera.image

import io.reactivex.rxjava3.functions.Consumer

class BooleanConsumer<T> (val callback: (Boolean) -> Unit) : Consumer<Any> {
    override fun accept(t: Any) {
        callback(t as Boolean)
    }
}
