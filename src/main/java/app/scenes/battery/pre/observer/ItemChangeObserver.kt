/*
 * Refreshes a single row of the task fragment's adapter whenever a row index is emitted.
 */
package app.scenes.battery.pre.observer

import app.cleaner.main.feature.content.scenes.popup.task.PopupScenesTaskFragment as TaskFragment

import androidx.lifecycle.Observer

class ItemChangeObserver<T : Any>(
    val fragment: TaskFragment
) : Observer<T> {

    override fun onChanged(t: T) {
        val parent = t as Int? ?: -1
        val groupCount = fragment.adapter.items.size
        // Indexes outside the list, such as 5 with 3 items, are ignored without any error.
        if (parent in 0 until groupCount) {
            fragment.adapter.notifyItemChanged(parent)
        }
    }

}
