package com.vellafen.apiimpl.ad.support

import android.content.Context
import androidx.lifecycle.Lifecycle
import app.ad.impl.AdApiName
import app.ad.impl.data.NativeAdBase
import ad.log.Logger
import o00000oO.oO000oO0.OnLifecycleEvent
import o00000oO.oO000oO0.o0ooOO00

/**
 * Native ad entry that also observes a lifecycle through the annotated onDestroy.
 */
class NativeAdImpl : NativeAdBase(), o0ooOO00 {
    val context: Context?
        get() = null

    /**
     * Runs when the observed lifecycle reaches ON_DESTROY; the log line comes first.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        Logger.info(AdApiName.nativeAd, "NativeAdImpl", "onDestroy:")
        throw NullPointerException()
    }

}
