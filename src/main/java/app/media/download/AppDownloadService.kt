/*
 * Runs ExoPlayer's background download service. Its download manager is built from a database
 * provider, the shared video cache and a default data source factory. Download state changes go to
 * `DownloadListener` for logging. A bare notification on the same channel keeps the service in the
 * foreground.
 */
package app.media.download

import android.app.Notification
import androidx.core.app.NotificationCompat
import app.media.utils.StringRes
import app.media.utils.VideoCacheHolder
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.scheduler.PlatformScheduler
import com.google.android.exoplayer2.scheduler.Scheduler
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.util.Util
import java.util.concurrent.Executors

/**
 * The arguments are the foreground notification id, a 1000 ms notification update interval, the
 * channel id, the channel name resource, and 0 for no channel description.
 */
class AppDownloadService : DownloadService(1989, 1000, "download_channel", StringRes.exo_download_notification_channel_name, 0) {
    private var databaseProvider: ExoDatabaseProvider? = null
    private var downloadCache: Cache? = null
    private var dataSourceFactory: DataSource.Factory? = null
    private val lazyMap = lazy(HashMapProvider)
    private val downloadListener = DownloadListener()


    companion object {

    }


    /**
     * Returns null below API 21, since `PlatformScheduler` relies on `JobScheduler`; 1 is its job
     * id.
     */
    override fun getScheduler(): Scheduler? {
        return if (Util.SDK_INT >= 21) PlatformScheduler(this, 1) else null
    }

    /**
     * The provider, cache and factory are created once and kept in fields. Each call still builds
     * a new manager with its own six-thread executor, and at most four downloads run at once.
     */
    override fun getDownloadManager(): DownloadManager {
        if (this.databaseProvider == null) {
            this.databaseProvider = ExoDatabaseProvider(this)
        }

        if (this.downloadCache == null) {
            this.downloadCache = VideoCacheHolder.getCache(this)
        }

        if (this.dataSourceFactory == null) {
            this.dataSourceFactory = DefaultDataSourceFactory(applicationContext)
        }






        val downloadManager = DownloadManager(
            this,
            this.databaseProvider!!,
            this.downloadCache!!,
            this.dataSourceFactory!!,
            Executors.newFixedThreadPool(6)
        )
        downloadManager.maxParallelDownloads = 4
        downloadManager.addListener(this.downloadListener)


        return downloadManager
    }

    /**
     * Ignores the download list and the unmet requirements; the channel id must match the one
     * given to the constructor.
     */
    override fun getForegroundNotification(downloads: MutableList<Download>, notMetRequirements: Int): Notification {
        return NotificationCompat.Builder(applicationContext, "download_channel")
            .setSmallIcon(android.R.drawable.stat_sys_download)
            .build()
    }

}
