package app.main.tab

import app.common.core.data.args.ArgumentsHolder
import app.tab.provider.TabManager
import net.fandroidnc.pbctsfun.R

/**
 * The main screen's tabs: the tab types of TabManager's tab config (by default 20, 700, 21), each
 * a page of the app: 20 the templates (/preview/fm/tpl), 700 the magic camera
 * (/magic/camera/home), 21 the profile (/profile/fm/main). Unknown types get no tab.
 */
object MainTabs {
    const val TEMPLATES = 20
    const val MAGIC_CAMERA = 700
    const val PROFILE = 21

    fun create(): List<NavTab> {
        val items = TabManager.getInstance().defaultTabLazy?.data ?: emptyList()
        return items.mapNotNull { of(it.type, it.name) }
    }

    fun of(type: Int, name: String?): NavTab? = when (type) {
        // As a main tab the template pager shows the hot list (PreviewFragment reads its mode from ArgumentsHolder).
        TEMPLATES -> RouteNavTab(type, "templates", "/preview/fm/tpl", R.drawable.main_tab_templates, name ?: "模板")
            .also { ArgumentsHolder.getInstance().put("isHot", true) }
        MAGIC_CAMERA -> RouteNavTab(type, "magic_camera", "/magic/camera/home", R.drawable.main_tab_camera, name ?: "魔法相机")
        PROFILE -> RouteNavTab(type, "profile", "/profile/fm/main", R.drawable.main_tab_profile, name ?: "我的")
        else -> null
    }
}
