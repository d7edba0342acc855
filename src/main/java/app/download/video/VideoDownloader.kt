package app.download.video

import app.download.core.DownloadListener
import app.download.core.DownloadTask
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

/**
 * Downloads one video to a file on its own thread; [pause] stops it (the listener then hears
 * nothing more).
 */
class VideoDownloader(private val url: String) {

    private var savePath: String = ""
    private var listener: DownloadListener? = null

    @Volatile
    private var paused = false
    @Volatile
    private var thread: Thread? = null

    fun setSavePath(path: String) {
        savePath = path
    }

    fun setListener(listener: DownloadListener) {
        this.listener = listener
    }

    fun start() {
        paused = false
        val task = DownloadTask(url, savePath)
        val t = Thread({ run(task) }, "VideoDownloader")
        thread = t
        t.start()
    }

    private fun stopped(): Boolean = paused || thread !== Thread.currentThread()

    fun pause() {
        paused = true
        thread?.interrupt()
    }

    private fun run(task: DownloadTask) {
        try {
            val response = OkHttpClient().newCall(Request.Builder().url(url).build()).execute()
            response.use {
                if (!it.isSuccessful) throw IOException("HTTP ${it.code}")
                val body = it.body ?: throw IOException("empty body")
                task.totalBytes = body.contentLength()
                val file = File(savePath)
                file.parentFile?.mkdirs()
                body.byteStream().use { input ->
                    file.outputStream().use { out ->
                        val buf = ByteArray(16 * 1024)
                        while (true) {
                            if (stopped()) return
                            val n = input.read(buf)
                            if (n < 0) break
                            out.write(buf, 0, n)
                            task.soFarBytes += n
                            listener?.progress(task, task.soFarBytes, task.totalBytes)
                        }
                    }
                }
            }
            if (!stopped()) listener?.completed(task)
        } catch (e: Throwable) {
            if (!stopped()) listener?.error(task, e)
        }
    }
}
