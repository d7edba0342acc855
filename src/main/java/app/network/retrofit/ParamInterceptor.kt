/*
 * Rewrites outgoing GET and POST requests so that their query parameters, merged with common app
 * and device parameters, travel as one signed "value" query parameter. intercept starts from a
 * fresh createCommonParams list and appends the request's own query pairs. It then strips those
 * pairs from the URL, passes the list to ApiSigner.sign and proceeds with the rebuilt request.
 * Other methods pass through unchanged, and isHarmonyOs supplies the os entry.
 */
package app.network.retrofit

import android.os.Build
import ad.log.Logger
import app.init3.AppSdk
import app.net.api.ApiSigner
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class ParamInterceptor : Interceptor {

    private val logger by lazy {
        Logger.create("UpdateInterceptor")
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // 输入请求
        var request = chain.request()

        logger.log("UpdateInterceptor 执行 输入Url:${request.url.toUrl()}")
        if (request.method == "GET") {
            val params = createCommonParams()
            val urlBuilder = request.url.newBuilder()
            val names = request.url.queryParameterNames
            // Only the first value of a repeated key is kept, yet removeAllQueryParameters drops
            // every copy. A key without a value (e.g. ?flag) yields null, so it is removed but not
            // added. A key that matches a common name is appended again rather than replacing it.
            names.forEach { key ->
                val value = request.url.queryParameterValues(key)[0]
                if (value != null) params.add(Pair(key, value))
                urlBuilder.removeAllQueryParameters(key)
            }
            // Null common values, such as a missing oaid, become empty strings before signing, so
            // the signer always receives non-null strings.
            urlBuilder.addQueryParameter("value", ApiSigner.sign(params.mapTo(mutableListOf()) { (key, value) -> key to value.orEmpty() }))
            logger.log("UpdateInterceptor 执行 输出Url:${urlBuilder.build().toUrl()}")
            request = request.newBuilder().url(urlBuilder.build()).build()
        } else if (request.method == "POST") {
            val params = createCommonParams()
            val urlBuilder = request.url.newBuilder()
            val names = request.url.queryParameterNames
            names.forEach { key ->
                val value = request?.url?.queryParameterValues(key)?.get(0)
                if (value != null) params.add(Pair(key, value))
                urlBuilder.removeAllQueryParameters(key)
            }
            urlBuilder.addQueryParameter("value", ApiSigner.sign(params.mapTo(mutableListOf()) { (key, value) -> key to value.orEmpty() }))
            logger.log("UpdateInterceptor 执行 输出Url:${urlBuilder.build().toUrl()}")
            request = request.newBuilder().url(urlBuilder.build()).build()
        }
        // 将补充了参数的请求继续接力
        return chain.proceed(request)
    }

    /**
     * Built anew for every request, so the timestamp reflects the moment each request passes
     * through.
     */
    private fun createCommonParams(): MutableList<Pair<String, String?>> {
        return mutableListOf(
            Pair("appid", AppSdk.getAppId()),
            Pair("prjid", AppSdk.getProjectId()),
            Pair("cha", AppSdk.getChannel()),
            Pair("platform", "android"),
            Pair("imei", AppSdk.deviceId),
            Pair("oaid", AppSdk.oaid),
            Pair("lsn", AppSdk.lsn),
            Pair("timestamp", "${System.currentTimeMillis()}"),
            Pair("os",
                if (isHarmonyOs()) "HarmonyOs" else "Android"),
            Pair("mobilemodel", Build.MODEL)
        )
    }

    // 先查找鸿蒙系统类，找不到时再读取华为 BuildEx 的系统品牌
    private fun isHarmonyOs(): Boolean {
        val hasOhosClass = try {
            Class.forName("ohos.utils.system.SystemCapability")
            true
        } catch (e: Exception) {
            false
        }
        if (hasOhosClass) return true
        // Runs only when the ohos class is missing. Any lookup or reflection failure, or a brand
        // other than "harmony", counts as not HarmonyOS.
        return try {
            val buildEx = Class.forName("com.huawei.system.BuildEx")
            "harmony" == buildEx.getMethod("getOsBrand").invoke(buildEx)
        } catch (e: Exception) {
            false
        }
    }
}
