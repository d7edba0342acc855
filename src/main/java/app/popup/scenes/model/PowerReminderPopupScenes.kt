/*
 * Provides a battery-drain reminder popup that is shown only when the battery level has dropped by
 * at least 10 since the earliest stored reading of the last 30 minutes. isEligible reads the
 * current level, queries the lazily opened battery dao on the IO dispatcher, and on a hit writes
 * the drop into cachedData.warningDesc and clears the stored readings. The same dao is shared with
 * the first optimization task. The provider also supplies the popup text, image, result fragment
 * and task steps.
 */
package app.popup.scenes.model

import androidx.fragment.app.Fragment
import app.awake.Battery
import app.base.di.AppComponentHolder
import app.junk.model.BiCallback
import app.junk.model.TriCallback
import app.kits.log.TagLogger
import app.support.ProcessUtils
import app.scenes.R
import app.scenes.battery.pre.BatteryPreFragment
import app.scenes.popup.PopupScenesData
import app.scenes.popup.PopupScenesTask
import app.scenes.popup.PopupScenesTaskData
import app.scenes.popup.manager.PopupScenesProvider
import com.tz.scenes.impl.ui.popup.entity.ScenesBatteryDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** 变量说明
 * PowerReminderPopupScenes - 创建弹窗实体
 * isEligible - 弹窗判断方法
 */
class PowerReminderPopupScenes : PopupScenesProvider() {

    //私有化dao
    private val modelLazy by lazy { databaseLazy.value.batteryDao() }

    //使用Room创建数据库
    private val databaseLazy = lazy {
        // The database is opened only on first dao access, so constructing the provider does not
        // touch storage.
        val application = AppComponentHolder.baseAppComponent.application


        ScenesBatteryDatabase.getInstance(application)
    }

    //私有类
    private class FragmentConsumerAdapter<T : Any, S : Any, E : Any>(
        private val consumer: BiCallback<Fragment, Boolean>

    ) : TriCallback<T, S, E> {

        /**
         * The third argument is ignored; t and s are cast unchecked, so any other runtime types
         * throw ClassCastException.
         */
        override fun consume(t: T, s: S, e: E?) {
            consumer.onResult(t as Fragment, s as Boolean)
        }
    }

    override fun createViewModel(): PopupScenesData {
        return PopupScenesData(
            8,
            "power_reminder",
            "电量提醒",
            "",
            "智能省电",
            "电量下降过快!",
            "超过10",
            "省电完成!",
            "已优化耗电模式 提升续航时间"
        ).apply {
            state = 23
            actionText = ""
        }
    }

    /**
     * isEligible - 检测弹窗规则(30分钟内电量下降不少于10)
     */
    override suspend fun isEligible(target: Any?): Boolean {


        /*  获取全局电池实体
         * position 电池电量
         * curr 当前时间的毫秒时间戳
         * dischargeWindowStart 允许时间窗口的起点(30分钟前)
         * modelLazy获取数据库
         * 计算时间窗口内电量下降了多少
         */

        var position = Battery.state.level

        var curr = System.currentTimeMillis()

        // 30 * 60 * 1000 is 1,800,000 ms, so the window starts 30 minutes ago.
        var dischargeWindowStart = curr - 30 * 60 * 1000

        val log = withContext(Dispatchers.IO) {
            // The first row returned after the window start is the baseline; with no rows it falls
            // back to the current level, giving a drop of 0. Example: baseline 80, now 68 gives
            // 12.
            val startLevel = modelLazy.getAfter(dischargeWindowStart).firstOrNull()?.level ?: position
            startLevel - position
        }

        TagLogger.log("PowerReminderPopupScenes", "battery level down $log")

        // Below 10 the stored readings are kept, so later checks still compare against them.
        if (log < 10) {
            return false
        }
        //获取弹窗数据
        val model = cachedData
        //将Integer转为String
        model.warningDesc = log.toString()
        // After a hit, later checks only see readings stored from now on.
        modelLazy.clearAll()
        return true
    }

    override fun createFragment(consumer: BiCallback<Fragment, Boolean>): Fragment {
        return BatteryPreFragment().apply {
            // The adapter lets the fragment's three-argument callback feed the two-argument
            // consumer.
            resultCallback = FragmentConsumerAdapter(consumer)
        }
    }

    override fun getLayoutResId(): Int {
        return R.drawable.news_tp__pop_danliangxj

    }

    override fun getDefaultScenes(): PopupScenesTaskData {
        return PopupScenesTaskData(
            "电量优化中...", "", mutableListOf<PopupScenesTask>().apply {
                // Each step returns true; the first clears stored readings, the second kills
                // background apps then waits 700 ms.
                add(PopupScenesTask("正在分析耗电应用") { modelLazy.clearAll(); true })
                add(PopupScenesTask("正在关闭耗电应用") { ProcessUtils.killBackgroundApps(); delay(700); true })
                add(PopupScenesTask("正在优化电池") { delay(700); true })
            }
        )
    }
}
