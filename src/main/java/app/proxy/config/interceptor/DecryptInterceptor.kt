/*
 * Replaces an encrypted data string in each response body with the JSON it decrypts to. intercept
 * reads the body once and passes the text to decryptBody. If decryption fails, the raw text is
 * kept and the exception's class name is dispatched as an event, at most once every five seconds.
 * The body is always rebuilt with the original media type.
 */
package app.proxy.config.interceptor

import app.crypto.AesCrypto
import app.init3.EventDispatcher
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import java.util.concurrent.TimeUnit

/**
 * Description: Decrypts encrypted `data` field in response body.
 */
class DecryptInterceptor : Interceptor {

    @JvmField
    var lastErrorTime = 0L

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val originalResponse = chain.proceed(request)
        val body = originalResponse.body
        val mediaType = body?.contentType()
        // Calling string() consumes the body, which is why it is rebuilt below. A null body
        // becomes empty text, which then fails to parse and is reported.
        var response = body?.string().orEmpty()

        try {
            response = decryptBody(response)
        } catch (e: Exception) {
            e.printStackTrace()
            val now = System.currentTimeMillis()
            // With lastErrorTime at 0, the first error is always reported; an error 3 seconds
            // after that one is dropped.
            if (now - lastErrorTime >= TimeUnit.SECONDS.toMillis(5)) {
                lastErrorTime = now
                val err = e.javaClass.simpleName
                // Event name bytes are XOR-chained; the first byte uses a fixed mask.
                val bytes = byteArrayOf(-113, -48, -65, -45, -116, -23, -101, -23)
                for (i in 7 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (bytes[0].toInt() xor 0xCD).toByte()
                val src = String(bytes, Charsets.UTF_8)
                EventDispatcher.dispatch(src, mapOf("src" to "9", "err" to err))
            }
        }

        return originalResponse.newBuilder()
            .body(response.toResponseBody(mediaType))
            .build()
    }

    @Throws(Exception::class)
    fun decryptBody(response: String): String {
        val jsonObject = org.json.JSONObject(response)
        if (jsonObject.has("data")) {
            val dataStr = jsonObject.getString("data")
            if (dataStr.isNotEmpty()) {
                val decodeBody = AesCrypto.decrypt(dataStr)
                // Text starting with "[" becomes a JSONArray; any other text must parse as an
                // object, or the exception propagates to intercept.
                if (decodeBody.startsWith("[")) {
                    jsonObject.put("data", org.json.JSONArray(decodeBody))
                } else {
                    jsonObject.put("data", org.json.JSONObject(decodeBody))
                }
                return jsonObject.toString()
            }
        }
        return response
    }
}
