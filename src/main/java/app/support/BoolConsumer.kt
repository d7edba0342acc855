package app.support

import io.reactivex.rxjava3.functions.Consumer

/**
 * Forwards each received value as a Boolean to the action.
 */
internal class BoolConsumer<T : Any>(
    @JvmField val action: (Boolean) -> Unit
) : Consumer<Any> {
    /**
     * The cast throws for null or any non-Boolean value.
     */
    override fun accept(aBoolean: Any) = action.invoke(aBoolean as Boolean)
}
