/*
 * Rewrites each outgoing GET or POST request so that its query carries one signed parameter.
 * addCommonParams gathers app, channel, device, time, OS and model fields, then appends the
 * request's own query parameters and strips them from the URL. It adds ApiSigner's signature of
 * the whole list as "value". For POST, form fields are copied into a new form body after
 * URL-decoding, while other body types are kept.
 */
package network.interceptor

import android.os.Build
import ad.log.Logger
import app.init3.AppSdk
import app.net.api.ApiSigner
import java.net.URLDecoder
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request

class CommonInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        val originalRequest = chain.request()
        var request = originalRequest

        Logger.debug("CommonInterceptor 执行 输入Url:" + request.url.toUrl())

        // Requests with any other method reach chain.proceed unchanged.
        if (request.method == "GET") {
            //original httpurl
            val url = request.url
            val urlBuilder = url.newBuilder()

            //添加公共请求参数
            addCommonParams(request, urlBuilder)

            Logger.debug("Interceptor 执行 输出Url:" + urlBuilder.build().toUrl())

            //add logic for http GET request rebuild
            request = request.newBuilder().url(urlBuilder.build()).build()
        } else if (request.method == "POST") {
            //original httpurl
            val url = request.url
            val urlBuilder = url.newBuilder()


            //添加公共请求参数
            addCommonParams(request, urlBuilder)

            //post formbody
            val oldBody = request.body

            val builder = FormBody.Builder()
            // Only a FormBody is rebuilt; any other body is sent as it is.
            if (oldBody is FormBody) {
                for (i in 0 until oldBody.size) {
                    val name = oldBody.encodedName(i)
                    var value = oldBody.encodedValue(i)

                    //对encodedValue进行urlDecode解码
                    // Every value is decoded, since add() encodes it again; a malformed escape
                    // turns it into an empty string.
                    value = runCatching { URLDecoder.decode(value, "UTF8") }.getOrNull() ?: ""
                    builder.add(name, value)
                    Logger.debug("Interceptor 执行 POST encodedName - value:$name - $value")
                }
            }

            Logger.debug("Interceptor 执行 POST 输出Url:" + urlBuilder.build().toUrl())

            // The rebuilt form replaces a form body, and the URL carries only the value parameter.
            request = request.newBuilder().url(urlBuilder.build())
                .post(if (oldBody is FormBody || oldBody == null) builder.build() else oldBody).build()
        }

        return chain.proceed(request)
    }

    private fun addCommonParams(
        request: Request,
        urlBuilder: HttpUrl.Builder
    ): String {
        // Values may be null here; they are signed as empty strings.
        val commonList = mutableListOf<Pair<String, String?>>()
        commonList.add(Pair("appid", AppSdk.instance.appId))
        commonList.add(Pair("prjid", AppSdk.instance.projectId))
        commonList.add(Pair("cha", AppSdk.instance.channel))
        commonList.add(Pair("platform", "android"))
        commonList.add(Pair("imei", AppSdk.instance.getDeviceId()))
        commonList.add(Pair("oaid", AppSdk.instance.getOaid()))
        commonList.add(Pair("lsn", AppSdk.instance.getLsn()))
        // Read anew for every request.
        commonList.add(Pair("timestamp", System.currentTimeMillis().toString()))
        commonList.add(Pair("foreign", "0"))

        // HarmonyOS is reported when its SystemCapability class loads, or else when
        // BuildEx.getOsBrand returns "harmony"; an exception in either check falls back to
        // "Android".
        val flag = try {
            Class.forName("ohos.utils.system.SystemCapability")
            true
        } catch (ex: java.lang.Exception) {
            false
        }
        val os: String = if (flag) {
            "HarmonyOs"
        } else {
            var harmony = false
            try {
                val cl = Class.forName("com.huawei.system.BuildEx")
                val ver = cl.getMethod("getOsBrand").invoke(cl)
                harmony = "harmony" == ver
            } catch (ex: java.lang.Exception) {
            }
            if (harmony) "HarmonyOs" else "Android"
        }

        commonList.add(Pair("os", os))
        commonList.add(
            Pair(
                "mobilemodel",
                Build.MODEL
            )
        )

        var query: String?
        for (param in request.url.queryParameterNames) {
            query = request.url.queryParameterValues(param).get(0)
            if (query != null) {
                commonList.add(Pair(param, query))
            }
            urlBuilder.removeAllQueryParameters(param)
        }
        // The URL now holds no query parameters, so "value" is the only one sent.
        query = ApiSigner.sign(commonList.mapTo(mutableListOf()) { (key, value) -> key to value.orEmpty() })
        //添加全局参数
        urlBuilder.addQueryParameter("value", query)
        return query
    }
}
