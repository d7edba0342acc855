/*
 * Defines a popup scene for when the phone's charger is plugged in. It builds a view model from
 * fixed texts, then sets its state and clears its action text. Its default flow is three labelled
 * steps that each wait 700 ms and return true.
 */
package app.popup.scenes.model

import app.lock.R
import app.scenes.popup.PopupScenesData
import app.scenes.popup.PopupScenesTask
import app.scenes.popup.PopupScenesTaskData
import app.scenes.popup.manager.PopupScenesProvider
import kotlinx.coroutines.delay

class RechargeInPopupScenes : PopupScenesProvider() {
    override fun createViewModel(): PopupScenesData {
        return PopupScenesData(3, "recharge_in", "手机充电-插入", "", " 加速充电", "手机电源已接入!", "后台运行耗电应用 影响充电效率", "加速成功!", "").apply {
            state = 13
            actionText = ""
        }
    }

    override fun getDefaultScenes(): PopupScenesTaskData = defaultTasks

    /**
     * Each read builds a new task list, so every getDefaultScenes call gets its own copy. The
     * three steps add up to about 2.1 seconds of delay.
     */
    val defaultTasks: PopupScenesTaskData
        get() {
            val list = mutableListOf<PopupScenesTask>()
            list.add(PopupScenesTask("正在分析耗电应用"){
                delay(700)
                true
            })
            list.add(PopupScenesTask("正在关闭耗电应用"){
                // This step sets the landing title and description before it waits.
                cachedData.landingTitle = "加速完成!"
                cachedData.landingDesc = "手机正在快速充电中"
                delay(700)
                true
            })
            list.add(PopupScenesTask("正在加速充电"){
                delay(700)
                true
            })
            return PopupScenesTaskData("手机正在快速充电中...", "", list)
        }
    override fun getLayoutResId(): Int = R.drawable.news_tp_pop_power_in

}
