package app.main.tab

import androidx.core.util.Supplier
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter

/**
 * A main-screen tab whose page is the fragment routed at [path]. [getPosition] is the tab's icon
 * (TabViewCreator shows it as the tab image).
 */
class RouteNavTab(
    override val type: Int,
    private val typeName: String,
    private val path: String,
    private val icon: Int,
    title: String
) : NavTab() {

    init {
        // The title is kept as the tab's tag.
        tag = title
    }

    override fun getPosition(): Int = icon

    override fun getTypeName(): String = typeName

    /**
     * as? gives null when the route yields no Fragment, so the tab then has no page.
     */
    override fun createFragment(): Fragment? = ARouter.getInstance().build(path).navigation() as? Fragment

    /**
     * Each get builds a new fragment through the route.
     */
    override fun getFragmentSource(): Supplier<Fragment> = Supplier { createFragment() }
}
