/*
 * Merges a fetched page into headPages and passes the raw page to tailPages, serverPages or
 * cachePages, depending on how it was loaded. A reverse load puts the new page ahead of the
 * existing head entries, and a forward load puts it after them.
 */
package app.preview.repository

import app.model2.VideoTemplate
import kotlin.jvm.internal.Ref

internal suspend fun BasePreviewRepository.fetchDataCoroutine(
    list: Ref.ObjectRef<List<VideoTemplate>?>,
    reverse: Boolean,
    isInitialPage: Boolean,
) {

    val _headPages = headPages.value ?: mutableListOf()
    val _list: MutableList<VideoTemplate> = list.element!!.toMutableList()

    if(reverse) {
        _list.addAll(_headPages)
    }else {
        _list.addAll(0, _headPages)
    }
    headPages.value = _list

    // A head size equal to the recorded count marks the end. A null count never matches, so the
    // tail size decides.
    reachedEnd = if (headPages.value?.size != getInitialPage()) {
        (tailPages.value?.size ?: 0) < 10
    } else {
        true
    }

    if (isInitialPage) {
        logger.log("initialPage != null, post INITIAL DATA 2")
        tailPages.value = list.element
        reachedEnd = (tailPages.value?.size ?: 0) < 10

    } else if (reverse) {
        logger.log("拿到反向数据了 111, onChange, list.size = " + list.element!!.size)
        serverPages.value = list.element
    } else {
        logger.log("拿到正向数据了 111, onChange, list.size = " + list.element!!.size)
        cachePages.value = list.element
    }
}
