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
import lib.coroutines.core.internal.CoroutineUtils

class BatteryLevelPopupScenes: PopupScenesProvider() {

    override fun getLayoutResId(): Int {
        return R.layout.news_tp__pop_danliangxj
    }

    override fun createViewModel(): PopupScenesData = PopupScenesData(
        scenesId = 5,
        scenesName = "battery_level",
        title = "电量提醒",
        scenesDesc = "",
        optBtnText = "智能省电",
        optTipsTxt = "电量预警!",
        stsTitle = "电池电量低于",
        stsTxt = "省电完成!",
        reportAction = "已优化耗电模式 提升续航时间"
    ).apply {
        state = 17
        actionText = ""
    }


    /**
     * Starts at 1 and changes only through the fragment's result callback, since the setter is
     * private.
     */
    var type: Int = 1
        private set

    override fun createFragment(consumer: BiCallback<Fragment, Boolean>): Fragment {
        // The third value is stored in type before the fragment and result are forwarded, so type
        // is already updated when consumer runs.
        val resultCallback = TriCallback<Fragment, Boolean, Int> { view, result, type ->
            this@BatteryLevelPopupScenes.type = type
            consumer.invoke(view, result)
        }
        val fragment = BatteryPreFragment()
        fragment.resultCallback = resultCallback
        return fragment
    }


    /**
     * 构建默认场景
     */
    override fun getDefaultScenes(): PopupScenesTaskData {
        val taskList = mutableListOf<PopupScenesTask>()

        // 添加任务
        if (type == 2) {
            taskList += smartTasks
        } else {
            taskList += smartTasks
        }
        return PopupScenesTaskData(
            title = "手机省电中...",
            subTitle = "",
            taskList = taskList
        )
    }

    /**
     * This is a getter, so each read builds a new list of new task objects.
     */
    val smartTasks: List<PopupScenesTask>
        get() {
            val tasks = mutableListOf<PopupScenesTask>()
            // Unlike the caton scene, this ignores the number of apps killed; both tasks wait 700
            // ms and return true.
            tasks += PopupScenesTask(
                name = "分析后台耗电应用",
                func = {

                    ProcessUtils.killBackgroundApps()
                    CoroutineUtils.delay(700)
                    true
                }
            )
            tasks += PopupScenesTask("关闭后台耗电应用", func =
            {
                CoroutineUtils.delay(700)
                true
            })

            return tasks
        }
}
