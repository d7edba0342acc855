/*
 * Download callbacks keyed by request id: messages, failures, overall progress with finished flag,
 * chunk progress.
 */
package app.cache.download

interface DownloadListener {
    fun onMessage(id: Int, message: String)
    fun onException(id: Int, exception: Exception)
    fun onProgress(id: Int, finished: Boolean, bytesDownloaded: Long, totalBytes: Long)
    fun onChunkProgress(id: Int, chunkIndex: Int, bytesDownloaded: Long, totalBytes: Long)
}
