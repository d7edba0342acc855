package app.popup.scenes.model

import app.scenes.popup.PopupScenesData
import app.scenes.popup.PopupScenesTask
import app.scenes.popup.PopupScenesTaskData
import app.scenes.popup.manager.PopupScenesProvider
import kotlinx.coroutines.delay

/**
 * The uninstall scene (id 21, source "app_remove"): an app was removed and left files behind.
 * [LeftoverFilesCoroutine] counts the leftovers into the warning text, [CleanApkSuspendLambda] writes
 * what the clean freed into the landing text.
 */
class AppRemovePopupScenes : PopupScenesProvider() {

    override fun createViewModel(): PopupScenesData {
        return PopupScenesData(6, "app_remove", "应用卸载", "", "一键清理", "应用已卸载", "", "清理完成", "")
            .apply {
                state = 21
            }
    }

    override suspend fun isEligible(coroutineScope: Any?): Boolean = LeftoverFilesCoroutine(this).findApk()

    override fun getDefaultScenes(): PopupScenesTaskData = PopupScenesTaskData(
        "正在进行以下优化:", "", arrayListOf(
            PopupScenesTask("正在扫描残留文件") {
                delay(700)
                true
            }, PopupScenesTask("正在清理残留文件") {
                CleanApkSuspendLambda(this@AppRemovePopupScenes)()
                delay(700)
                true
            }
        )
    )
}
