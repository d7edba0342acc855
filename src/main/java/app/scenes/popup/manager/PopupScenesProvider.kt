/*
 * Base class for popup scene providers. Subclasses create the scene data, which cachedData builds
 * once and then reuses. They can also override the eligibility and permission checks, the layout
 * resource and the fragment that is shown.
 */
package app.scenes.popup.manager

import androidx.fragment.app.Fragment
import app.junk.model.BiCallback
import app.core.scenes.R
import app.scenes.popup.PopupScenesData
import app.scenes.popup.PopupScenesTaskData
import app.popup.scenes.pre.PopupScenesPreFragment

abstract class PopupScenesProvider {

    @JvmField
    var cachedManager: PopupScenesData? = null

    /**
     * The data is built on the first read and kept in cachedManager. If cachedManager is set back
     * to null, the next read calls createViewModel again.
     */
    val cachedData: PopupScenesData
        get() = cachedManager ?: createViewModel().also {
            cachedManager = it
        }

    abstract fun createViewModel(): PopupScenesData

    open fun getLayoutResId() = R.drawable.news_icon_scenes_power_reminder_w

    open fun getDefaultScenes(): PopupScenesTaskData? = null

    open suspend fun isEligible(coroutineScope: Any? = null) = false

    open fun isAllowed(coroutineScope: Any?) = true

    open fun createFragment(consumer: BiCallback<Fragment, Boolean>): Fragment = PopupScenesPreFragment().also {
        it.visibilityCallback = consumer
    }

}
