package app.download.core

/** Hears how a download goes; each call comes on the downloading thread. */
abstract class DownloadListener {
    /**
     * Optional, unlike error and completed. totalBytes may be -1 when the size is unknown.
     */
    open fun progress(task: DownloadTask, soFarBytes: Long, totalBytes: Long) {}

    abstract fun error(task: DownloadTask, e: Throwable)

    abstract fun completed(task: DownloadTask)
}
