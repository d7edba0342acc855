/*
 * Abstract bottom navigation tab: subclasses supply type, position, name and fragments, and
 * reportClick tracks clicks by type name.
 */
package app.main.tab

import androidx.fragment.app.Fragment
import app.init3.EventDispatcher
import androidx.collection.ArrayMap
import androidx.core.util.Supplier

/**
 * Represents a tab of the bottom navigation.
 */
abstract class NavTab {
    var tag: String = ""
        set(tag) {
            field = tag
        }

    /**
     * TabPagerAdapter reads this with !!, so it must be set before paging.
     */
    var fragment: Fragment? = null

    abstract val type: Int

    abstract fun getPosition(): Int

    open fun isEnabled(): Boolean {
        return true
    }

    abstract fun getTypeName(): String

    abstract fun createFragment(): Fragment?

    abstract fun getFragmentSource(): Supplier<Fragment>

    /**
     * Report tab click event.
     */
    fun reportClick() {
        val typeName = getTypeName()
        val map = ArrayMap<String, String>()
        map["type"] = typeName
        // The event carries one entry: key "type" mapped to getTypeName().
        EventDispatcher.track("nav_tab_click", map)
        map.clear()
    }
}
