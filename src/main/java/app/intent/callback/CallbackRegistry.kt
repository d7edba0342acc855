package app.intent.callback

import android.util.ArrayMap
import io.reactivex.rxjava3.functions.Consumer
/**
 * Реестр обработчиков обратного вызова.
 *
 * @param CB тип обработчика
 */
class CallbackRegistry<CB : Any> {

    val callbacks: ArrayMap<Int, CB> = ArrayMap<Int, CB>()

    /**
     * Вызовет действие для каждого зарегистрированного обратного вызова (в том же потоке).
     *
     * @param action to execute
     */
    fun forEachCallback(action: Consumer<in CB>) {
        // Iteration holds the same lock as register, so a concurrent registration cannot shift
        // indices mid-loop.
        synchronized(callbacks) {
            for (i in 0 until callbacks.size) {
                val callback = callbacks.valueAt(i)
                // An exception from one callback is printed and the loop continues with the rest.
                try {
                    action.accept(callback)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Регистрируется новый обработчик, если ранее не было зарегистрировано.
     * Уникальность определяется обработчиком hashCode().
     *
     * @param callback to add
     */
    fun register(callback: CB) {
        synchronized(callbacks) {
            // Keyed by hashCode, so a different object with an equal hash is dropped, not
            // replaced.
            val id = callback.hashCode()
            if (!callbacks.containsKey(id)) {
                callbacks.put(id, callback)
            }
        }
    }
}
