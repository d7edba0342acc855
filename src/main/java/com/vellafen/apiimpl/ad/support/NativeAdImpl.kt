/*
 * Native ad type that also observes a lifecycle; on ON_DESTROY it only logs, and its context
 * getter always returns null.
 */
package com.vellafen.apiimpl.ad.support

import android.content.Context
import androidx.lifecycle.Lifecycle
import app.ad.impl.AdApiLogger
import app.ad.impl.data.NativeAdBase
import ad.log.Logger
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.LifecycleObserver

class NativeAdImpl : NativeAdBase(), LifecycleObserver {
    val context: Context?
        get() = null

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        Logger.info(AdApiLogger.nativeAd, "NativeAdImpl", "onDestroy:")
    }

}
