/*
 * Defines the phone-speed popup scene: its fixed display texts, a drawable used as its layout, and
 * a default list of three named steps under the title 手机加速中... Only the first step does real work,
 * closing background apps and writing their count into the landing title. Every step waits 700 ms
 * and returns true.
 */
package app.popup.scenes.model

import app.scenes.R
import app.scenes.popup.PopupScenesData
import app.scenes.popup.PopupScenesTask
import app.scenes.popup.PopupScenesTaskData
import app.scenes.popup.manager.PopupScenesProvider
import app.support.ProcessUtils
import kotlinx.coroutines.delay

class PhoneSpeedScenes : PopupScenesProvider() {
    override fun createViewModel(): PopupScenesData {
        return PopupScenesData(
            1,
            "phone_speed",
            "手机加速",
            "",
            "深度优化",
            "手机内存爆满!",
            "手机运行效率低下",
            "手机内存已优化!",
            ""
        ).apply {
            state = 7
        }
    }

    override fun getLayoutResId(): Int {
        // Returns a drawable id even though the method is named for a layout.
        return R.drawable.news_tp_pop_yxsdbm
    }

    override fun getDefaultScenes(): PopupScenesTaskData {
        val task = mutableListOf<PopupScenesTask>()
        // 流程1
        task.add(PopupScenesTask(
            name = "正在清理手机内存",
            block = {
                // 后台关闭app
                val taskNum = ProcessUtils.killBackgroundApps()
                cachedData.landingTitle = "已关闭${taskNum}个后台应用!\n手机内存已优化"
                delay(700)
                true
            })
        )
        // 流程2
        task.add(PopupScenesTask(
            name = "正在清理缓存空间",
            block = {
                delay(700)
                true
            }
        ))
        // 流程3
        task.add(PopupScenesTask(
            name = "正在释放手机空间",
            block = {
                delay(700)
                true
            }
        ))

        // The steps keep the order they were added: memory, cache, then space.
        return PopupScenesTaskData(
            title = "手机加速中...",
            desc = "",
            taskList = task
        )
    }
}
