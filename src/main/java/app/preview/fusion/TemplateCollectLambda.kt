/*
 * Toggles the collect state of the current template. A match for templateData.tempId in the cached
 * profile's tempIds means it is already collected, so the code logs the matching event, sends the
 * opposite state to the view model and updates videoComponent.
 */
package app.preview.fusion

import app.profile.cache.ProfileCache
import app.init3.EventDispatcher

/**
 * 预览页模板收藏 / 取消收藏
 */
class TemplateCollectLambda(private val owner: FragmentScopeLaunch) {
    suspend fun invoke() {
        var isCollect = false
        val profile = ProfileCache.userInfo.value
        val arrayListOf = profile?.tempIds
        isCollect = if (arrayListOf?.find {
                it == owner.templateData.tempId
            } != null) {
            true
        } else false


        val userId = ProfileCache.getUserId()
        // With a null or empty user id it returns before any event or request.
        if (userId.isNullOrEmpty()) return
        if (isCollect) {
            EventDispatcher.onEvent(
                "Z_photo_template_cancel_collect_click")
        } else {
            EventDispatcher.onEvent(
                "Z_photo_template_collect_click")
        }
        owner.fragment.viewModel.collect(userId, owner.templateData, !isCollect)
        owner.videoComponent?.setCollectState(!isCollect)
    }
}
