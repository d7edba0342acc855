/*
 * Supplies a battery-level popup scene. It builds the scene's display data and creates a
 * BatteryPreFragment whose result callback records a type before passing the fragment and boolean
 * result on to the caller. It also builds the task list for the scene, whose branch choice depends
 * on that recorded type.
 */
package app.popup.scenes.model

import androidx.fragment.app.Fragment
import app.junk.model.BiCallback
import app.junk.model.TriCallback
import app.scenes.battery.pre.BatteryPreFragment
import app.scenes.popup.PopupScenesData
import app.scenes.popup.PopupScenesTask
import app.scenes.popup.PopupScenesTaskData
import app.scenes.popup.R
import app.scenes.popup.manager.PopupScenesProvider
import app.support.ProcessUtils
import kotlinx.coroutines.delay

class BatteryLevelPopupScenes: PopupScenesProvider() {

    override fun getLayoutResId(): Int {
        return R.drawable.news_tp__pop_danliangxj
    }

    override fun createViewModel(): PopupScenesData = PopupScenesData(
        5,
        "battery_level",
        "电量提醒",
        "",
        "智能省电",
        "电量预警!",
        "电池电量低于",
        "省电完成!",
        "已优化耗电模式 提升续航时间"
    ).apply {
        // state and actionText are set after construction, replacing whatever values the
        // constructor gave them.
        state = 17
        actionText = ""
    }


    /**
     * Starts at 1 and changes only through the fragment's result callback; it is readable from
     * outside but can be set only in this class.
     */
    var type: Int = 1
        private set

    override fun createFragment(consumer: BiCallback<Fragment, Boolean>): Fragment {
        // The third argument may be null, and then the previous type is kept; for example, a null
        // after a reported 2 leaves type at 2. The consumer is called with the fragment and result
        // in both cases.
        val resultCallback = TriCallback<Fragment, Boolean, Int> { view, result, type ->
            this@BatteryLevelPopupScenes.type = type ?: this@BatteryLevelPopupScenes.type
            consumer.onResult(view, result)
        }
        val fragment = BatteryPreFragment()
        fragment.resultCallback = resultCallback
        return fragment
    }


    /**
     * 构建默认场景
     */
    override fun getDefaultScenes(): PopupScenesTaskData {
        // Filled from smartTasks, whose getter builds new task objects on every read, so each call
        // gets fresh tasks.
        val taskList = mutableListOf<PopupScenesTask>()

        // 添加任务
        if (type == 2) {
            taskList += smartTasks
        } else {
            taskList += smartTasks
        }
        return PopupScenesTaskData(
            title = "手机省电中...",
            desc = "",
            taskList = taskList
        )
    }

    val smartTasks: List<PopupScenesTask>
        get() {
            val tasks = mutableListOf<PopupScenesTask>()
            // Kills background apps, waits 700 ms, then returns true.
            tasks += PopupScenesTask(
                name = "分析后台耗电应用",
                block = {

                    ProcessUtils.killBackgroundApps()
                    delay(700)
                    true
                }
            )
            // Only waits 700 ms before returning true.
            tasks += PopupScenesTask("关闭后台耗电应用", block =
            {
                delay(700)
                true
            })

            return tasks
        }
}
