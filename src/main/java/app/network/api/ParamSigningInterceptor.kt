/*
 * Rewrites each GET and POST before it is sent. Common app and device parameters, together with
 * the request's own query parameters, are signed. The query string is then reduced to a single
 * value parameter holding that signature. For POST, the form body is also rebuilt with its image
 * field URL-decoded. addSignature mutates the URL builder it is given, and intercept builds the
 * new request from that builder afterwards.
 */
package app.network.api

import android.os.Build
import app.init3.AppSdk
import app.net.api.ApiSigner
import ad.log.Logger
import java.io.IOException
import java.net.URLDecoder
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * url 携带参数签名
 *
 * 1. 添加公共参数, 并参与签名
 * 2. 将签名添加到 url 下 value 参数
 * 3. POST 表单中的 image 字段进行 url 解码
 *
 */
class ParamSigningInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        Logger.d("Interceptor 执行 输入Url:${request.url.toUrl()}")

        // Only GET and POST are rewritten; a request with any other method reaches chain.proceed
        // unchanged.
        if (request.method == "GET") {
            // 处理 url 携带参数签名
            val urlBuilder = request.url.newBuilder()
            // addSignature reads names and values from request.url but edits urlBuilder, so
            // removing parameters while it loops over them does not disturb the loop.
            addSignature(request, urlBuilder)
            Logger.d("Interceptor 执行 输出Url:${urlBuilder.build().toUrl()}")
            request = request.newBuilder().url(urlBuilder.build()).build()
        } else if (request.method == "POST") {
            // 处理公共参数
            val urlBuilder: HttpUrl.Builder = request.url.newBuilder()
            // Query parameters on a POST, such as gender or age, are signed and stripped exactly
            // like GET ones.
            addSignature(request, urlBuilder)

            // 处理表单参数
            val formBuilder = FormBody.Builder()
            val originalRequestBody = request.body

            // 添加原始的表单字段.
            if (originalRequestBody is FormBody) {
                for (i in 0 until originalRequestBody.size) {
                    val encodedName = originalRequestBody.encodedName(i)
                    val encodedValue = originalRequestBody.encodedValue(i)
                    var value = encodedValue

                    // 解码 image
                    if (encodedName == "image") {
                        // URLDecoder also turns + into a space, so a%2Bb becomes a+b and a+b
                        // becomes a b. If decoding throws, the field is sent empty.
                        value = kotlin.runCatching { URLDecoder.decode(encodedValue, "UTF8") }.getOrNull() ?: ""
                    }
                    formBuilder.add(encodedName, value)
                    Logger.d("Interceptor 执行 POST encodedName - value:$encodedName - $value")
                }
            }

            Logger.d("Interceptor 执行 POST 输出Url:${urlBuilder.build().toUrl()}")
            request = request.newBuilder()
                .url(urlBuilder.build())
                .post(formBuilder.build())
                .build()
        }
        return chain.proceed(request)
    }

    /**
     * 公共参数
     */
    fun addSignature(request: Request, builder: HttpUrl.Builder): String {
        // 公共参数
        val params = mutableListOf(
            "appid" to AppSdk.appId,
            "prjid" to AppSdk.projectId,
            "cha" to AppSdk.channel,
            "platform" to "android",
            "imei" to AppSdk.deviceId,
            "oaid" to AppSdk.oaid,
            "lsn" to AppSdk.lsn,
            "timestamp" to "${System.currentTimeMillis()}",
            "os" to try {
                // If this class loads, the system counts as HarmonyOs. If it is absent, the
                // exception leads to the brand check below.
                Class.forName("ohos.utils.system.SystemCapability")
                "HarmonyOs"
            } catch (e: Exception) {
                val isHarmony = try {
                    val c = Class.forName("com.huawei.system.BuildEx")
                    val ret = c.getMethod("getOsBrand").invoke(c)
                    "harmony" == ret
                } catch (e: Exception) {
                    // Any reflection failure, whether from a missing class or a missing method,
                    // counts as not Harmony and so gives Android.
                    false
                }
                if (isHarmony) {
                    "HarmonyOs"
                } else {
                    "Android"
                }
            },
            "mobilemodel" to Build.MODEL
        )

        // Url 携带参数
        request.url.queryParameterNames.forEach { name ->
            request.url.queryParameterValues(name)[0]?.let {
                // Only the first value of each name is signed. A parameter with no value, like
                // ?flag, is skipped here but is still removed below.
                params.add(name to it)
            }
            // After the loop the URL keeps none of its original parameters, and the common ones
            // never enter it, so ?gender=1 leaves as ?value=<signature>.
            builder.removeAllQueryParameters(name) // 移除该参数
        }

        // 生成签名 value
        val signature = ApiSigner.sign(params.mapTo(mutableListOf()) { (key, value) -> key to value.orEmpty() })

        // 添加公共参数后，继续添加结果 签名value
        builder.addQueryParameter("value", signature)
        return signature
    }
}
