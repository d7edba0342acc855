package app.oss.upload

import backendstub.BackendServer
import java.io.File
import kotlinx.coroutines.runBlocking
import network.BackendRedirect
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UploadFileTest {
    /** The file goes to OSS with an STS token and is served back at the media URL returned. */
    @Test
    fun uploadReturnsMediaUrlServingTheFile() = runBlocking {
        // Stopped in finally, so a failing test leaves no server running.
        val server = BackendServer.startForApp("k", ByteArray(16), 1)
        try {
            val ctx = RuntimeEnvironment.getApplication()
            // 3000 bytes counting 0..255 over and over, so any byte out of place fails the
            // comparison.
            val file = File(ctx.cacheDir, "clip.mp4").apply { writeBytes(ByteArray(3000) { it.toByte() }) }
            var sent = 0L
            // The callback gets the bytes sent so far; the last call holds the whole size.
            val url = uploadFile(file, ctx) { current, _ -> sent = current }
            assertEquals("https://media.example/apk/super/qp/clip.mp4", url)
            assertEquals(3000L, sent)
            // The file is downloaded from the returned URL through BackendRedirect and compared
            // byte for byte.
            val http = OkHttpClient.Builder().addInterceptor(BackendRedirect).build()
            val body = http.newCall(Request.Builder().url(url!!).build()).execute().body!!.bytes()
            assertArrayEquals(file.readBytes(), body)
        } finally {
            server.stop()
        }
    }
}
