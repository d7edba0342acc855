package network.interceptor

import app.profile.api.ProfileApiProvider
import backendstub.BackendServer
import backendstub.startBackend
import com.google.gson.JsonParser
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The common parameters and form rebuild every backend request of the app goes through. */
@RunWith(RobolectricTestRunner::class)
class CommonInterceptorTest {
    private var server: BackendServer? = null

    @After
    fun stop() {
        server?.stop()
    }

    /** A form field with spaces and non-ASCII text reaches the backend as it was written. */
    @Test
    fun postedFormFieldReachesTheBackendUnchanged() {
        server = startBackend()
        val client = ProfileApiProvider.instance.retrofitLazy.value.callFactory() as OkHttpClient
        val form = FormBody.Builder().add("openid", "openid-form").add("wxName", "Ann Lee & 安").build()

        val answer = client.newCall(Request.Builder().url("https://api.server.example/qp/login/v6").post(form).build())
            .execute().use { it.body!!.string() }

        assertEquals("Ann Lee & 安", JsonParser.parseString(answer).asJsonObject["data"].asJsonObject["nickName"].asString)
    }

    /** A JSON body is sent as it is, not swapped for an empty form. */
    @Test
    fun postedJsonBodyReachesTheBackend() {
        server = startBackend()
        val client = ProfileApiProvider.instance.retrofitLazy.value.callFactory() as OkHttpClient
        val json = "{\"VideoUrl\":\"https://media.example/clip.mp4\"}".toRequestBody("application/json".toMediaType())

        val answer = client.newCall(Request.Builder().url("https://api.server.example/")
            .header("X-TC-Action", "CreateSegmentationTask").post(json).build())
            .execute().use { it.body!!.string() }

        assertTrue(answer, JsonParser.parseString(answer).asJsonObject["Response"].asJsonObject.has("TaskID"))
    }
}
