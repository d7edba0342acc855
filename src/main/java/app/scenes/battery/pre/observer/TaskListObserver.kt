/*
 * Replaces the task fragment's adapter items with each emitted list and redraws every row. The
 * adapter is attached to the recycler on the first emission.
 */
package app.scenes.battery.pre.observer

import app.cleaner.main.feature.content.scenes.popup.task.PopupScenesTaskFragment as TaskFragment

import androidx.lifecycle.Observer

class TaskListObserver<T : Any>(
    val fragment: TaskFragment
) : Observer<T> {

    override fun onChanged(t: T) {
        val list = t as List<Nothing>
        val recycler = fragment.binding.taskRecycler
        // Attaches the adapter only when none is set, so later emissions reuse it.
        if (recycler.adapter == null) {
            fragment.binding.taskRecycler.adapter = fragment.adapter
        }
        fragment.adapter.items = list
        // Refreshes every row because the new list is not compared with the old one.
        fragment.adapter.notifyDataSetChanged()
    }

}
