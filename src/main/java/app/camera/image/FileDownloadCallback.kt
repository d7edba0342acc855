/*
 * Streams an OkHttp response body into a file and reports integer percentages through the progress
 * callback, with true marking the end. The caller supplies the read buffer and an IntRef that
 * holds the byte count of the latest read. Unsuccessful HTTP codes and IOExceptions thrown while
 * writing both end in onFailure.
 */
package app.camera.image

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.jvm.internal.Ref
import app.log.VLog
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class FileDownloadCallback(
    val file: File, val buffer: ByteArray,
    val readCount: Ref.IntRef,
    val progress: (Int, Boolean) -> Unit
): Callback {
    /**
     * A failed download ends with progress -1 and true.
     */
    override fun onFailure(call: Call, e: IOException) {
        VLog.scoped("magic:cam").debug("文件下载失败")
        progress(-1, true)
    }

    override fun onResponse(call: Call, response: Response) {
        if (!response.isSuccessful) {
            response.close()
            // The response is closed before reporting so its body isn't left open; only the status
            // code reaches the exception message.
            return onFailure(call, IOException("HTTP ${response.code}"))
        }

        VLog.scoped("magic:cam").debug("开始下载文件")

        val inputStream = response.body?.byteStream()
        // An unknown (-1) or zero length is null here: no percentages, and 100 once the body ends.
        val contentLength = response.body?.contentLength()?.takeIf { it > 0 }

        var sum: Int = 0
        try {
            FileOutputStream(file).use {
                // Each read's count goes into readCount, so the write and the running sum use the
                // same value; a read of -1 ends the loop.
                while (inputStream?.read(buffer).also {
                        readCount.element = it ?: 0
                    } != -1) {
                    it.write(buffer, 0, readCount.element)
                    sum += readCount.element

                    // The read that brings sum exactly to the known length reports done; for
                    // example, 4096 of 4096 bytes gives 100 with true.
                    if (contentLength != null && sum == contentLength.toInt()) {
                        VLog.scoped("magic:cam").debug("下载完成")

                        progress((sum * 1.0f / contentLength * 100).toInt(), true)
                        continue
                    }

                    if (contentLength == null) continue
                    // Other reads report the truncated percentage with false; for example, 1000 of
                    // 3000 bytes gives 33.
                    progress((sum * 1.0f / contentLength * 100).toInt(), false)
                }

                it.flush()
                if (contentLength == null) progress(100, true)

                VLog.scoped("magic:cam").debug("contentLength = $contentLength, sum = $sum")
            }
        } catch (e: IOException) {
            // OkHttp only logs what onResponse throws, so a connection lost mid-body is reported here.
            onFailure(call, e)
        }
    }
}
