/*
 * Supplies a popup scene for a lagging phone. It builds display data with state 2 and a list of
 * three tasks. The first task kills background apps and writes the count into the cached landing
 * title.
 */
package app.popup.scenes.model

import app.scenes.popup.PopupScenesData
import app.scenes.popup.PopupScenesTask
import app.scenes.popup.PopupScenesTaskData
import app.scenes.popup.R
import app.scenes.popup.manager.PopupScenesProvider
import app.support.ProcessUtils
import kotlinx.coroutines.delay

/**
 * 手机卡顿弹窗场景提供器
 */
class CatonPopupScenes : PopupScenesProvider() {

    override fun getLayoutResId(): Int {
        return R.drawable.news_tp_pop_yxsdbm
    }

    override fun createViewModel(): PopupScenesData = PopupScenesData(
        1,
        "caton",
        "手机卡顿",
        "",
        "深度优化",
        "手机运行卡顿!",
        "可优化提升运行性能",
        "运行速度快到飞起!",
        "",
    ).apply {
        state = 2
    }
    /**
     * 构建默认场景
     */
    override fun getDefaultScenes(): PopupScenesTaskData {
        // The first task puts killBackgroundApps' count and a random whole percentage from 15 to
        // 25 inclusive into cachedData.landingTitle. For example, 3 apps and a draw of 18 name 3
        // apps and 18%. It then waits 700 ms and returns true.
        val taskList = mutableListOf<PopupScenesTask>()

        // 添加任务
        taskList += PopupScenesTask(
            name = "正在分析后台应用",
            block = {

                val killed = ProcessUtils.killBackgroundApps()
                cachedData.landingTitle = ("已关闭${killed}个后台应用!\n预计提升${(15..25).random()}%运行速度！")

                delay(700)
                true
            }
        )

        // The second and third tasks only wait 700 ms each and return true.
        taskList += PopupScenesTask(
            name = "正在关闭后台应用",
            block = {
                delay(700)
                true
            }
        )

        taskList += PopupScenesTask(
            name = "正在优化内存",
            block = {
                delay(700)
                true
            }
        )

        // Wraps the three tasks with the title and an empty desc.
        return PopupScenesTaskData(
            title = "手机卡顿优化中...",
            desc = "",
            taskList = taskList
        )
    }

}
