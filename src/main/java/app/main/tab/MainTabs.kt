package app.main.tab

import androidx.core.util.Supplier
import androidx.fragment.app.Fragment
import app.tab.provider.TabManager
import app.tpl.ui.page.TplistPageFragment
import net.fandroidnc.pbctsfun.R

/**
 * The main screen's tabs: the tab types of TabManager's tab config (by default 20, 700, 21), each
 * a page of the app: 20 the template home (TplistPageFragment, which has no route), 700 the magic
 * camera (/magic/camera/home), 21 the profile (/profile/fm/main). Unknown types get no tab.
 */
object MainTabs {
    const val TEMPLATES = 20
    const val MAGIC_CAMERA = 700
    const val PROFILE = 21

    fun create(): List<NavTab> {
        // With no tab config loaded there are no tabs.
        val items = TabManager.getInstance().defaultTabLazy?.data ?: emptyList()
        // mapNotNull drops unknown types; tab order follows the config.
        return items.mapNotNull { of(it.type, it.name) }
    }

    fun of(type: Int, name: String?): NavTab? = when (type) {
        TEMPLATES -> object : NavTab() {
            override val type = TEMPLATES
            override fun getPosition() = R.drawable.main_tab_templates
            override fun getTypeName() = "templates"
            override fun createFragment(): Fragment = TplistPageFragment()
            // Each get builds a new fragment.
            override fun getFragmentSource() = Supplier<Fragment> { createFragment() }
        }.also { it.tag = name ?: "模板" }
        MAGIC_CAMERA -> RouteNavTab(type, "magic_camera", "/magic/camera/home", R.drawable.main_tab_camera, name ?: "魔法相机")
        PROFILE -> RouteNavTab(type, "profile", "/profile/fm/main", R.drawable.main_tab_profile, name ?: "我的")
        else -> null
    }
}
