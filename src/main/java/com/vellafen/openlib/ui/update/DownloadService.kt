/*
 * Downloads an update APK with the system DownloadManager and then opens the package installer for
 * it. onCreate makes the service foreground on API 26 and later. onStartCommand reads the URL and
 * force flag, registers the completion receiver and enqueues the request. DownloadReceiver queries
 * the stored id and, on success, reports an event and calls startInstallApk, which starts the
 * installer and stops the service. downloadId, downloadManager and forceUpdate carry state from
 * the start call to the receiver.
 */
package com.vellafen.openlib.ui.update

import android.app.DownloadManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.IBinder
import android.webkit.MimeTypeMap
import d.file.provider.ApkFileProvider
import java.io.File
import androidx.core.app.NotificationCompat
import app.init3.AppSdk
import app.init3.EventDispatcher
import app.base.di.AppComponentHolder
import ad.log.Logger
import sdk.feature.open.R

class DownloadService : Service() {
    private val logTag: String = "UpdateViewModel"
    private val logger by lazy {
        Logger.createLogger(logTag)
    }
    /**
     * Holds the id returned by enqueue; the receiver only queries this id, so a later start
     * command replaces it and earlier downloads are no longer looked up.
     */
    private var downloadId: Long? = 0
    /**
     * Reset on every start command and read on success to pick the enforce or prompt event name.
     */
    private var forceUpdate = false
    private var downloadManager: DownloadManager? = null
    private val downloadReceiver: BroadcastReceiver by lazy {
        DownloadReceiver()
    }
    private val apkFileName = "update.apk"

    override fun onCreate() {
        super.onCreate()
        logger log "onCreate"
        // The channel and foreground notification are only built on API 26+, and any exception is
        // printed, so creation then continues without foreground status.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                val CHANNEL_ID = "CHANNEL_ID"
                val channel = NotificationChannel(
                    CHANNEL_ID,
                    getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_LOW
                )
                channel.description = "description"

                val baseAppComponent = AppComponentHolder.baseAppComponent
                val notification = NotificationCompat.Builder(
                    baseAppComponent.application,
                    CHANNEL_ID
                )
                notification.setContentTitle(getString(R.string.app_name))
                notification.setContentText(getString(R.string.app_name) + "正在下载中")
                notification.setAutoCancel(false)
                // The notification is ongoing, and so cannot be swiped away, only while AppSdk
                // reports isAudited as false.
                notification.setOngoing(!AppSdk.instance.isAudited)
                (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
                    channel
                )
                // Built after the channel is created, because startForeground posts on CHANNEL_ID
                // and needs that channel to exist.
                val notify = notification.build()
                if (notify != null) {
                    startForeground(1, notify)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Set only when onStartCommand registers the receiver, so onDestroy unregisters only then; a
     * start without a URL leaves it false.
     */
    private var receiverRegistered = false

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onDestroy() {
        if (receiverRegistered) unregisterReceiver(downloadReceiver)
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        logger log "onStartCommand"
        // Without a non-empty download_url extra nothing is registered or enqueued.
        val url = intent?.getStringExtra("download_url")
        forceUpdate = intent?.getBooleanExtra("force", false) ?: false

        if (!url.isNullOrEmpty()) {
            // Registered before enqueue so the completion broadcast for this request cannot arrive
            // before the receiver is listening.
            registerReceiver(downloadReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
            receiverRegistered = true

            logger log "新建下载任务 url = $url"
            val serviceString = DOWNLOAD_SERVICE
            val request = DownloadManager.Request(Uri.parse(url))
            request.setAllowedNetworkTypes(
                DownloadManager.Request.NETWORK_MOBILE or
                        DownloadManager.Request.NETWORK_WIFI)
            request.setAllowedOverRoaming(false)
            // The type comes from the URL's extension, e.g. a URL ending in ".apk" gives
            // "application/vnd.android.package-archive"; an unknown extension gives null.
            request.setMimeType(
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                    MimeTypeMap.getFileExtensionFromUrl(url)
                )
            )
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
            request.setVisibleInDownloadsUi(true)
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, apkFileName)
            downloadManager = getSystemService(serviceString) as DownloadManager
            downloadId = downloadManager?.enqueue(request)
            logger log "新建下载任务 id = $downloadId"
        }
        // START_NOT_STICKY stops the system from restarting the service with a null intent after
        // it is killed.
        return START_NOT_STICKY
    }

    inner class DownloadReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The broadcast's own extras are not read; any completion broadcast triggers a query
            // for this service's stored id instead.
            downloadId?.let { id ->
                logger log "id = $id"
                val query = DownloadManager.Query()
                query.setFilterById(id)
                query.run {
                    downloadManager?.query(this)?.let { it ->
                        if (it.moveToFirst()) {
                            val status = it.getInt(it.getColumnIndex(DownloadManager.COLUMN_STATUS))
                            logger log "下载状态: $status"
                            // Running, paused and pending only log, failure stops the service,
                            // success reports and installs; any other status does nothing.
                            when (status) {
                                DownloadManager.STATUS_RUNNING -> {
                                    logger log "正在下载"
                                }
                                DownloadManager.STATUS_PAUSED -> {
                                    logger log "下载暂停"
                                }
                                DownloadManager.STATUS_PENDING -> {
                                    logger log "下载延迟，在队列中"
                                }
                                DownloadManager.STATUS_FAILED -> {
                                    logger log "下载失败"
                                    stopSelf()
                                }
                                DownloadManager.STATUS_SUCCESSFUL -> {
                                    logger log "下载完成"
                                    val eventName = if (forceUpdate) {
                                        "app_replace_enforce_download_succeed"
                                    } else {
                                        "app_replace_prompt_download_succeed"
                                    }
                                    EventDispatcher.dispatch(
                                        eventName, mapOf(
                                            Pair("project_id", AppSdk.instance.projectId),
                                            Pair("channel", AppSdk.instance.channel)
                                        )
                                    )
                                    // COLUMN_LOCAL_URI holds a file URI whose path part gives the
                                    // downloaded update.apk in Downloads.
                                    val file = File(Uri.parse(it.getString(it.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))).path!!)
                                    startInstallApk(context, file)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Stops the service on every path: after logging a missing file, or after starting the
     * installer.
     */
    private fun startInstallApk(context: Context, file: File) {
        logger log "开始安装 Apk"
        if (!file.exists()) {
            logger log "安装文件不存在"
            stopSelf()
            return
        }
        val intent = Intent(Intent.ACTION_VIEW)
        // NEW_TASK is needed because the activity is started from a receiver context, not from an
        // activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // From API 24 a file URI cannot be handed to another app, so a ".fileprovider" content URI
        // with read permission is used; older versions pass the file URI directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(
                ApkFileProvider.getUriForFile(
                    context, context.packageName + ".fileprovider",
                    file
                ),
                "application/vnd.android.package-archive"
            )
        } else {
            intent.setDataAndType(
                Uri.fromFile(file),
                "application/vnd.android.package-archive"
            )
        }
        context.startActivity(intent)
        stopSelf()
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
