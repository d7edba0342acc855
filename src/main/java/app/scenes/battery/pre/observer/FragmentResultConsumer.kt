/*
 * Passes a Boolean result to the task fragment's pending callback, then clears that callback so
 * only one result is ever delivered to it.
 */
package app.scenes.battery.pre.observer

import app.cleaner.main.feature.content.scenes.popup.task.PopupScenesTaskFragment as TaskFragment

import app.junk.model.ResultConsumer

class FragmentResultConsumer<T : Any>(
    val fragment: TaskFragment
) : ResultConsumer<T> {
    override fun accept(t: T) {
        // Throws ClassCastException if the value is not a Boolean.
        val result = t as Boolean
        fragment.pendingCallback?.onResult(fragment, result)
        fragment.pendingCallback = null
    }

}
