/*
 * Adapts a given ViewGroup to AdContainer, with no Activity and one tag kept in memory.
 */
package app.ad.impl.LayoutIds

import android.app.Activity
import android.view.ViewGroup
import app.ad.impl.AdSession2.AdContainer

class ViewGroupAdContainer(
    private val viewGroup: ViewGroup
) : AdContainer {
    private var tag: Any? = null

    override val activity: Activity? get() = null

    override val parent: ViewGroup get() = viewGroup

    override fun hasTag(tag: Any): Boolean = this.tag == tag

    override fun setTag(tag: Any) {
        this.tag = tag
    }

    /**
     * Removes every child of the group, including children that are not ads.
     */
    override fun close() {
        // 清空容器内的广告视图
        viewGroup.removeAllViews()
    }
}
