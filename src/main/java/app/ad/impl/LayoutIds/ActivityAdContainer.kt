/*
 * Adapts an Activity to AdContainer, keeping one tag in memory and doing nothing on close.
 */
package app.ad.impl.LayoutIds

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.ad.impl.AdSession2.AdContainer

class ActivityAdContainer(
    override val activity: Activity
) : AdContainer {
    private var tag: Any? = null

    /**
     * Looked up again on every read; this is null if the content view is missing.
     */
    override val parent: ViewGroup?
        get() = activity.findViewById<View>(android.R.id.content) as? ViewGroup

    override fun hasTag(tag: Any): Boolean = this.tag == tag

    override fun setTag(tag: Any) {
        this.tag = tag
    }

    override fun close() {
        // Activity容器不需要清理
    }
}
