package app.popup.scenes.model

import app.popup.scenes.model.R
import app.scenes.popup.PopupScenesData
import app.scenes.popup.PopupScenesTask
import app.scenes.popup.PopupScenesTaskData
import app.scenes.popup.manager.PopupScenesProvider
import app.support.ProcessUtils
import kotlinx.coroutines.delay

class RamPopupScenes : PopupScenesProvider(){
    override fun getLayoutResId(): Int {
        return R.drawable.news_tp_pop_sjncbz
    }

    override fun getDefaultScenes(): PopupScenesTaskData {
        val arrayList = ArrayList<PopupScenesTask>()

        arrayList.add(PopupScenesTask("正在扫描内存") {
            val kill = ProcessUtils.killBackgroundApps()
            cachedData.landingTitle = "已关闭"+kill+"个后台应用!"
            delay(700)
            true
        })
        arrayList.add(PopupScenesTask("正在清理后台应用")  {
            delay(700)
            true
        })
        arrayList.add(PopupScenesTask("正在优化内存")  {
            delay(700)
            true
        })

        return  PopupScenesTaskData("正在优化中...","",arrayList)
    }

    override fun createViewModel(): PopupScenesData {
        return PopupScenesData(
            type = 1,
            "ram",
            title ="内存占用" ,
            "",
            "深度优化",
            warningTitle ="手机内存不足!",
            warningDesc = "内存中存在大量后台应用" ,
            landingTitle = "运行效率已提升!",
            "",
        ).apply {
            state = 5
        }
    }
}
