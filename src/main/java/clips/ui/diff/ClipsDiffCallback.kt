/*
 * Lets DiffUtil compare lists of ClipsListItem. Rows match by id alone, and their contents match
 * only when url, timer, status, vip, filePath and selected all agree.
 */
package clips.ui.diff

import android.util.Log
import androidx.recyclerview.widget.DiffUtil
import clips.model.ClipsListItem

class ClipsDiffCallback : DiffUtil.ItemCallback<ClipsListItem>() {
    override fun areItemsTheSame(oldItem: ClipsListItem, newItem: ClipsListItem) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: ClipsListItem, newItem: ClipsListItem): Boolean {
        val isTheSame = oldItem.url == newItem.url && oldItem.timer == newItem.timer &&
                oldItem.status == newItem.status && oldItem.vip == newItem.vip &&
                oldItem.filePath == newItem.filePath && oldItem.selected == newItem.selected

        Log.d("ClipsDiffCallback", "areContentsTheSame: $isTheSame")

        return isTheSame
    }

    /**
     * A null payload means a changed row gets rebound in full.
     */
    override fun getChangePayload(oldItem: ClipsListItem, newItem: ClipsListItem): Any? {
        return null
    }

}
