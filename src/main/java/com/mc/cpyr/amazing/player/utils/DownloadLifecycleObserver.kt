/*
 * Ties download work to the observer's lifecycle: resume restarts queued downloads, pause halts
 * them but keeps them, and destroy removes every download. Each call sends a command to
 * AppDownloadService without asking for a foreground start.
 */
package com.mc.cpyr.amazing.player.utils

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.media.download.AppDownloadService
import com.google.android.exoplayer2.offline.DownloadService

/**
 * 随生命周期恢复、暂停或移除全部下载任务
 */
class DownloadLifecycleObserver(private val context: Context) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> DownloadService.sendResumeDownloads(
                context,
                AppDownloadService::class.java,
                false
            )

            Lifecycle.Event.ON_PAUSE -> DownloadService.sendPauseDownloads(
                context,
                AppDownloadService::class.java,
                false
            )

            // Unlike pause, this drops every download, so after destruction a later ON_RESUME has
            // nothing left to restart.
            Lifecycle.Event.ON_DESTROY -> DownloadService.sendRemoveAllDownloads(
                context,
                AppDownloadService::class.java,
                false
            )

            else -> Unit
        }
    }
}
