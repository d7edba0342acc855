@file:JvmName("WatchVideo")

package com.sdk.core.lib.ad

import app.init3.AppSdk

/**
 * True when an unlock needs no reward video: the app is in audit mode, where no ad is shown and an
 * unlock succeeds at once (the detail page then says "unlock" instead of "watch a video to unlock").
 */
fun isSuccessByWatchVideo(): Boolean = AppSdk.isAudited()
