/*
 * Builds and copies the entries of the clips lists. A copy can optionally clear any selection. A
 * cached zip name is mapped to its extracted folder in a per-type cache directory. Template
 * entries are appended with a download status that depends on a merge.mp4 inside that folder.
 */
package app.clips.vm

import app.base.ui.BaseViewModel
import app.cache.preload.CachePaths
import app.cache.preload.PreloadHelper
import app.model2.ClipsTemplate
import clips.model.ClipsListItem
import com.cc.bb.module_clips.ClipsListStatus
import com.cc.bb.module_clips.ClipsType
import java.io.File

class ClipsListHelper : BaseViewModel() {

    /**
     * Makes a new ClipsListItem for each entry, so changing the copies leaves the originals alone.
     * With resetSelection, every copy is deselected, and a SEL_INDEX status falls back to
     * DONE_DOWNLOAD while other statuses are kept.
     */
    fun copyList(oldList: List<ClipsListItem>, resetSelection: Boolean = false): MutableList<ClipsListItem> {
        val newList = mutableListOf<ClipsListItem>()
        oldList.forEach {
            val item = ClipsListItem(
                it.id, it.modelId, it.url, it.filePath,
                it.timer, it.status, it.selected, it.vip,
                it.itemType
            )
            if (resetSelection) {
                item.selected = false
                if (item.status == ClipsListStatus.SEL_INDEX) {
                    item.status = ClipsListStatus.DONE_DOWNLOAD
                }
            }
            newList.add(item)
        }
        return newList
    }

    /**
     * For example, "abc.zip" with modelId 3 gives folder "3_abc", which goes in stickerDir unless
     * 3 equals the template modelId. The name is cut at the first ".zip", so "a.zip.zip" becomes
     * "a", and an empty name gives "3_".
     */
    fun getZipFile(zipName: String, modelId: Int): File {
        // Drop the ".zip" part so the name points to the extracted folder
        var name = zipName
        if (name.isNotEmpty()) {
            val idx = name.indexOf(".zip")
            if (idx != -1) {
                name = name.substring(0, idx)
            }
        }

        return File(
            if (modelId == ClipsType.TEMPLATE.modelId) CachePaths.templateDir
            else CachePaths.stickerDir,
            "${modelId}_${name}"
        )
    }

    /**
     * Adds to the passed list in place and returns that same list, which is unchanged when
     * tempList is null. A null template becomes id 0 and url "". The modelId argument picks only
     * the folder, while each item takes its own modelId from the template.
     */
    fun appendTemplateItems(oldList: MutableList<ClipsListItem>, tempList: List<ClipsTemplate?>?, manager: PreloadHelper, modelId: Int): MutableList<ClipsListItem> {
        tempList?.forEach {
            var file = manager.getCacheFile(it?.music)
            file = getZipFile(file?.name ?: "", modelId)

            // An item counts as downloaded once its merged video exists
            val item = ClipsListItem(
                it?.id ?: 0,
                it?.modelId ?: 0,
                it?.url ?: "",
                it?.music,
                status = if (File(file.absolutePath, "merge.mp4").exists()) ClipsListStatus.DONE_DOWNLOAD else ClipsListStatus.NOT_DOWNLOAD,
                vip = it?.isVip() ?: false
            )
            oldList.add(item)
        }
        return oldList
    }

}
