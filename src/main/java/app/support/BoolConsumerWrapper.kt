package app.support

import io.reactivex.rxjava3.functions.Consumer

/**
 * Forwards each received value as a Boolean to the action.
 */
class BoolConsumerWrapper<T : Any> (@JvmField val action: (Boolean)->Unit) : Consumer<Any> {
    override fun accept(aBoolean: Any) {
        // The cast throws for null or any non-Boolean value.
        action.invoke(aBoolean as Boolean)
    }
}
