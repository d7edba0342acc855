/*
 * Sends a fetched image list to the view model and the thumbnail adapter. It then stores per-type
 * index ranges on the host.
 */
package app.changebg.impl

import androidx.lifecycle.Observer
import ad.log.Logger
import app.network.api.ImageArrResult
import change.background.edit.ChangeBackgroundEditActivity

/**
 * 观察图片列表
 */
class ThumbnailListObserver<T>(private val host:ChangeBackgroundEditActivity) :
    Observer<T> {
    override fun onChanged(t: T) {
        val netArr = t as ImageArrResult
        host.editViewModel.updateImageUrls(netArr)
        if (netArr.imgArr!!.isNotEmpty()) {
            // Only the first entry is logged, and only when the list is not empty.
            Logger.tag("ChangeBgMainActivity").d("imageArr = ${netArr.imgArr!![0]} ")
        }
        host.thumbnailAdapter.setList(netArr.imgArr)
        // 按类型分组，每组记录 [起始下标, 结束下标]
        val pageSelections = HashMap<Int, List<Int>>()
        var index = 0
        var start = 0
        // Groups are numbered in order of first appearance, and each range is half-open. For
        // example, types A,A,B give {0:[0,2], 1:[2,3]}.
        for ((_, images) in netArr.imgArr!!.groupBy { v -> v.type }) {
            pageSelections[index] = listOf(start, images.size + start)
            start += images.size
            index++
        }
        host.pageSelections = pageSelections
    }
}
