/*
 * Mutable list entry whose itemType lets a multi-type adapter choose its row layout. Its toString
 * leaves out modelId and itemType.
 */
package clips.model

import com.cc.bb.module_clips.ClipsListStatus
import com.chad.library.adapter.base.entity.MultiItemEntity

data class ClipsListItem(
    var id: Int,
    var modelId: Int,
    var url: String,
    var filePath: String? = null,
    var timer: String? = null,
    var status: ClipsListStatus = ClipsListStatus.NOT_DOWNLOAD,
    var selected: Boolean = false,
    var vip: Boolean = false,
    override val itemType: Int = 0
) : MultiItemEntity {

    override fun toString(): String {
        return "id [$id], url [$url], file [$filePath], timer [$timer], status [$status], isSel [$selected], isVip [$vip]"
    }
}
