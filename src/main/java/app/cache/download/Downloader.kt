package app.cache.download

import com.cc.bb.lib_cache.error.NetworkError
import com.cc.bb.lib_cache.error.ServerError
import com.cc.bb.lib_cache.error.StorageReadWriteError
import com.cc.bb.lib_cache.error.TimeoutError
import com.cc.bb.lib_cache.error.URLError
import com.cc.bb.lib_cache.error.UnKnownHostError
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.SocketTimeoutException
import java.net.URL
import java.net.UnknownHostException

/**
 * Downloads one request into its folder, on the calling thread. A resumable request continues a
 * partial ".tmp" file with a Range request; an existing file is kept unless the request
 * overwrites. The listener hears the start (onProgress), each chunk (onChunkProgress: percent,
 * total bytes, bytes per second), the finished file's path (onMessage) or the error (onException).
 * A request cancelled meanwhile stops at the next chunk and reports nothing more.
 */
class Downloader {

    fun download(id: Int, request: DownloadRequest, listener: DownloadListener) {
        try {
            val dir = File(request.fileDir)
            // A folder that cannot be made fails as a storage error before any network work
            // starts.
            if (!dir.exists() && !dir.mkdirs()) throw StorageReadWriteError("cannot create " + dir)
            val target = File(dir, request.fileName)
            // An existing file counts as finished. It is reported by path with no onProgress and
            // no chunk events.
            if (target.exists() && !request.overwrite) {
                listener.onMessage(id, target.absolutePath)
                return
            }
            val temp = File(dir, request.fileName + ".tmp")
            // A request that is not resumable always starts over from byte 0.
            if (!request.resumable) temp.delete()
            // The bytes already on disk: a 40 000-byte .tmp sends "bytes=40000-".
            val range = if (temp.exists()) temp.length() else 0L
            val connection = URL(request.url).openConnection() as HttpURLConnection
            // 15 s for the connect, and 15 s for each read that stalls, not for the whole
            // download.
            connection.connectTimeout = TIMEOUT
            connection.readTimeout = TIMEOUT
            if (range > 0) connection.setRequestProperty("Range", "bytes=$range-")
            try {
                val code = connection.responseCode
                if (code >= 400) throw ServerError("HTTP $code for " + request.url)
                // A server that ignores Range answers 200 with the whole file. Then start is 0 and
                // the .tmp is overwritten, since append is false.
                val resumed = range > 0 && code == HttpURLConnection.HTTP_PARTIAL
                val start = if (resumed) range else 0L
                val length = connection.contentLengthLong
                // On a 206 the length is the remaining bytes, so 40 000 + 60 000 gives a total of
                // 100 000. The total is -1 when unknown.
                val total = if (length < 0) -1L else start + length
                listener.onProgress(id, resumed, start, total)
                var done = start
                val began = System.currentTimeMillis()
                connection.inputStream.use { input ->
                    FileOutputStream(temp, resumed).use { output ->
                        val buffer = ByteArray(BUFFER)
                        while (true) {
                            val read = input.read(buffer)
                            if (read < 0) break
                            output.write(buffer, 0, read)
                            done += read
                            // Floored at 1 ms so the speed division never divides by zero.
                            val elapsed = (System.currentTimeMillis() - began).coerceAtLeast(1)
                            // 50 000 of 100 000 bytes gives 50. An unknown total always reports 0.
                            val percent = if (total > 0) (done * 100 / total).toInt() else 0
                            // Counts only this session's bytes: 20 000 bytes in 500 ms gives 40
                            // 000 bytes per second.
                            listener.onChunkProgress(id, percent, total, (done - start) * 1000 / elapsed)
                            // Returns after the streams close and the connection disconnects. The
                            // .tmp stays, and a later resumable request continues it.
                            if (request.isCancelled) return
                        }
                    }
                }
            } finally {
                connection.disconnect()
            }
            // The old target goes first, because renameTo need not replace an existing file.
            if (target.exists()) target.delete()
            if (!temp.renameTo(target)) throw StorageReadWriteError("cannot move " + temp + " to " + target)
            listener.onMessage(id, target.absolutePath)
        } catch (e: MalformedURLException) {
            // These three are IOException subclasses, so they must stay above the general
            // IOException catch.
            listener.onException(id, URLError(e))
        } catch (e: UnknownHostException) {
            listener.onException(id, UnKnownHostError(e))
        } catch (e: SocketTimeoutException) {
            listener.onException(id, TimeoutError(e))
        } catch (e: IOException) {
            listener.onException(id, NetworkError(e))
        } catch (e: Exception) {
            // Any other exception reaches the listener as it was thrown.
            listener.onException(id, e)
        }
    }

    companion object {
        private const val TIMEOUT = 15_000
        private const val BUFFER = 8 * 1024
    }
}
