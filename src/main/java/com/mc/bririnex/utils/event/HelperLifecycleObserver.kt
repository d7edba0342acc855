/*
 * Copies a lifecycle owner's resumed state onto an ExposureTracker: ON_RESUME sets its isActive
 * flag to true and ON_PAUSE sets it to false, logging each change through the tracker's logger,
 * while all other events are ignored.
 */
package com.mc.bririnex.utils.event

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import exposure.scroll.ExposureTracker

class HelperLifecycleObserver(val helper: ExposureTracker) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when(event){
            Lifecycle.Event.ON_RESUME -> {
                helper.logger.log("活跃")
                helper.isActive = true}
            Lifecycle.Event.ON_PAUSE -> {
                helper.logger.log("不活跃")
                helper.isActive = false}
            else -> {}
        }
    }
}
