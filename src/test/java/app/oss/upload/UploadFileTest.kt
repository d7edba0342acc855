package app.oss.upload

import backendstub.BackendServer
import java.io.File
import kotlinx.coroutines.runBlocking
import network.BackendRedirect
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UploadFileTest {
    /** The file goes to OSS with an STS token and is served back at the media URL returned. */
    @Test
    fun uploadReturnsMediaUrlServingTheFile() = runBlocking {
        val server = BackendServer.startForApp("k", ByteArray(16), 1)
        try {
            val ctx = RuntimeEnvironment.getApplication()
            val file = File(ctx.cacheDir, "clip.mp4").apply { writeBytes(ByteArray(3000) { it.toByte() }) }
            var sent = 0L
            val url = uploadFile(file, ctx) { current, _ -> sent = current }
            assertEquals("https://media.example/apk/super/qp/clip.mp4", url)
            assertEquals(3000L, sent)
            val http = OkHttpClient.Builder().addInterceptor(BackendRedirect).build()
            val body = http.newCall(Request.Builder().url(url!!).build()).execute().body!!.bytes()
            assertArrayEquals(file.readBytes(), body)
        } finally {
            server.stop()
        }
    }

    /** An upload that fails (no server answers) gives no URL, so nothing unstored is shared. */
    @Test
    fun failedUploadReturnsNoUrl() = runBlocking {
        val before = System.getProperty(BackendServer.APP_SETTING)
        // Nothing listens on port 1, so the token request is refused.
        System.setProperty(BackendServer.APP_SETTING, "http://127.0.0.1:1")
        try {
            val ctx = RuntimeEnvironment.getApplication()
            val file = File(ctx.cacheDir, "clip.mp4").apply { writeBytes(ByteArray(3000)) }
            assertNull(uploadFile(file, ctx, null))
        } finally {
            if (before != null) System.setProperty(BackendServer.APP_SETTING, before)
            else System.clearProperty(BackendServer.APP_SETTING)
        }
    }
}
