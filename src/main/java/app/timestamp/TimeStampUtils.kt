/*
 * Fetches the current server time from a public Taobao API with a blocking OkHttp call, parses the
 * reply into TaobaoTimestampBean and returns whole seconds as a string. One synchronized-lazy
 * instance owns a single client with 3-second read and write timeouts.
 */
package app.timestamp

import android.util.Log
import app.crypto.json.JsonFieldNaming
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import network.BackendRedirect
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class TimeStampUtils {
    companion object {
        val instanceLazy: Lazy<TimeStampUtils> = lazy(LazyThreadSafetyMode.SYNCHRONIZED)
        {
            TimeStampUtils();
        }

        @JvmStatic
        fun getInstance(): TimeStampUtils = instanceLazy.value
    }

    private var okHttpBuilder = OkHttpClient.Builder()
        .readTimeout(3000,  TimeUnit.MILLISECONDS)
        .writeTimeout(3000,  TimeUnit.MILLISECONDS)
        .addInterceptor(BackendRedirect);

    private val okHttpClient = okHttpBuilder.build()

    fun fetchTimestamp(): String {
        val request: Request = Request.Builder()
            .url("https://api.m.taobao.com/rest/api3.do?api=mtop.common.getTimestamp")
            .build()
        // execute() blocks the calling thread, so callers must stay off the Android main thread,
        // and network errors propagate as exceptions.
        val response: Response = okHttpClient.newCall(request).execute()
        val responseBody = response.body?.string()// 获取返回结果的ResponseBody

        val bean = GsonBuilder().setFieldNamingStrategy(JsonFieldNaming()).create().fromJson(responseBody, TaobaoTimestampBean::class.java)
        // This throws if the reply has no data object.
        val t = bean.timeStamp!!.timestamp
        Log.d("TimeStampUtils", "获取淘宝时间戳onResponse: $t");
        // 毫秒转秒
        val timestamp = (java.lang.Long.parseLong(t) / 1000).toString();
        return timestamp;
    }
}
