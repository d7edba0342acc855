/*
 * Supplies the Wi-Fi connect popup scene: three labelled task steps, the scene's display data and
 * its resource id. getDefaultScenes returns taskData, and each step is a suspending block that
 * returns true.
 */
package app.popup.scenes.model

import app.support.ProcessUtils
import com.app.scenes.R
import app.scenes.popup.PopupScenesData
import app.scenes.popup.PopupScenesTaskData
import app.scenes.popup.PopupScenesTask
import app.scenes.popup.manager.PopupScenesProvider
import kotlinx.coroutines.delay

class WifiConnectPopupScenes : PopupScenesProvider() {

    override fun getDefaultScenes(): PopupScenesTaskData = taskData

    /**
     * A getter with no backing field, so every read builds a new task list and new task objects.
     */
    val taskData: PopupScenesTaskData
        get() {
            val taskList = mutableListOf<PopupScenesTask>()
            
            // Only this step calls ProcessUtils.killBackgroundApps. Every step waits 700 ms with
            // delay, so each block must run inside a coroutine.
            taskList.add(PopupScenesTask("正在分析后台联网应用") {
                ProcessUtils.killBackgroundApps()
                // 模拟分析过程
                delay(700)
                true
            })
            
            taskList.add(PopupScenesTask("正在关闭后台联网应用") {
                // 模拟关闭过程
                delay(700)
                true
            })
            
            taskList.add(PopupScenesTask("正在优化网络安全配置") {
                // 模拟优化过程
                delay(700)
                true
            })
            
            return PopupScenesTaskData(
                title = "wifi保护中...",
                desc = "",
                taskList = taskList
            )
        }

    override fun createViewModel(): PopupScenesData {
        // The arguments are positional, so their order must follow PopupScenesData's constructor.
        return PopupScenesData(
            2,
            "wifi_connect",
            "wifi连接",
            "",
            "深度优化",
            "wifi已连接!",
            "为您开启网络保护模式",
            "上网加速成功！",
            ""
        ).apply {
            // apply sets state after construction, replacing whatever value the constructor gave
            // it.
            state = 15
        }
    }

    override fun getLayoutResId(): Int = R.drawable.news_tp_pop_wifi
}
