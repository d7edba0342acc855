/*
 * Switches the exposure tracker's active flag on with resume and off with pause, logging each
 * change before setting it.
 */
package com.mc.cpyr.amazing.profile.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import exposure.scroll.ExposureTracker

/**
 * 根据生命周期 resume / pause 切换曝光状态
 */
class RvEventLifeListener(private val helper: ExposureTracker) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                helper.logger.log("活跃")
                helper.isActive = true
            }

            // Only pause clears the flag; stop and destroy fall through to the else branch and
            // leave it as pause set it.
            Lifecycle.Event.ON_PAUSE -> {
                helper.logger.log("不活跃")
                helper.isActive = false
            }

            else -> Unit
        }
    }
}
