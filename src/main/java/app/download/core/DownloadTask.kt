package app.download.core

/** One file download: where it comes from and where it is written. */
class DownloadTask(val url: String, val savePath: String) {
    /**
     * Only the downloading thread writes these; volatile lets other threads read current values.
     */
    @Volatile
    var soFarBytes: Long = 0

    /**
     * Stays -1 when the server sends no length.
     */
    @Volatile
    var totalBytes: Long = -1
}
