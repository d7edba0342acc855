/*
 * Supplies list rows for PopupScenesTask items, showing each task's name and either a spinner or a
 * state icon. createViewHolder inflates the row and caches its three views in TaskViewHolder. bind
 * then sets the name and both visibilities on every call, because a recycled row keeps the
 * previous item's settings.
 */
package scenes.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.list.binder.ItemViewBinder
import net.fandroidnc.pbctsfun.R
import app.scenes.popup.PopupScenesTask

class TaskAdapter : ItemViewBinder<PopupScenesTask, TaskAdapter.TaskViewHolder>() {
    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): TaskViewHolder {
        return TaskViewHolder(
            inflater.inflate(
                R.layout.nf_item_scenes_task,
                parent,
                false
            )
        )
    }

    override fun bind(holder: TaskViewHolder, item: PopupScenesTask) {
        holder.nameView.text = item.name
        // Only state 3 swaps the progress bar for the state icon
        when (item.state) {
            2 -> {
                holder.stateIcon.visibility = View.GONE
                holder.stateProgress.visibility = View.VISIBLE
            }
            3 -> {
                holder.stateIcon.visibility = View.VISIBLE
                holder.stateProgress.visibility = View.GONE
            }
            else -> {
                holder.stateIcon.visibility = View.GONE
                holder.stateProgress.visibility = View.VISIBLE
            }
        }
    }

    inner class TaskViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView = itemView.findViewById(R.id.task_name_tv)
        val stateIcon: ImageView = itemView.findViewById(R.id.task_state_iv)
        val stateProgress: ProgressBar = itemView.findViewById(R.id.task_state_pb)
    }
}
