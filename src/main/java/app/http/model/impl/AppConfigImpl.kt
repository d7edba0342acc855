/*
 * Implements AppApiSuspend by calling a Retrofit AppApi that is built on first use, and by caching
 * responses as JSON in CacheStore. Each network call runs on Dispatchers.IO, sends a signed or
 * encoded parameter string as its only argument, and turns any exception into an ApiResponse with
 * code -1 instead of throwing. getConfig also reports empty data and failures through
 * EventDispatcher. Config and auto-online responses are written to and read from fixed cache keys,
 * and getTimestamp reads the creation time of the cached config entry.
 */
package app.http.model.impl

import android.net.ParseException
import app.init3.AppSdk
import app.init3.DebugSwitch
import app.init3.EventDispatcher
import app.crypto.ATData
import app.crypto.ConfigData
import app.crypto.ErrorResponses
import app.crypto.json.JsonFieldNaming
import app.net.api.ApiSigner
import app.net.api.AppApi
import app.config.model.AppApiSuspend
import app.net.api.response.ApiResponse
import app.net.api.response.AppVersion
import com.blankj.utilcode.util.RomUtils
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.tz.gg.appproxy.config.ApiResponseException
import java.net.ConnectException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.withContext
import network.HttpClients
import network.adapter.ApiCallAdapterFactory
import kotlinx.coroutines.Dispatchers
import com.google.gson.reflect.TypeToken
import okhttp3.OkHttpClient
import okio.ByteString.Companion.encodeUtf8
import org.json.JSONException
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import storage.CacheStore
import app.support.util.SpUtil as PreferenceStore

class AppConfigImpl : AppApiSuspend {

    /**
     * The Gson instance, OkHttp client and Retrofit service are built only once, on the first read
     * of api. Every later call reuses the same AppApi instance.
     */
    val apiLazy = lazy {
        //初始化含字段命名策略的 GSON 对象
        val gson = Gson().newBuilder()
            .setFieldNamingStrategy(JsonFieldNaming())
            .create()

        val client = HttpClients.create { builder: OkHttpClient.Builder ->
            builder.apply {
                // Connecting may take up to 60 seconds, and writing or reading up to 90 seconds
                // each.
                connectTimeout(60, TimeUnit.SECONDS)
                writeTimeout(90, TimeUnit.SECONDS)
                readTimeout(90, TimeUnit.SECONDS)

                //关闭重定向调用
                followRedirects(false)
                // With redirects turned off, a 3xx response comes back as it is instead of being
                // followed to another host or scheme.
                followSslRedirects(false)
                // 解密返回数据
                HttpInterceptorInstaller.accept(this)
            }
        }

        val retrofitBuilder = Retrofit.Builder()
        retrofitBuilder.client(client)
        retrofitBuilder.baseUrl("https://api-host.example")
        // Retrofit checks call adapter factories in the order they were added. The RxJava3 factory
        // gets the first chance, and ApiCallAdapterFactory handles return types that RxJava3
        // declines.
        retrofitBuilder.addCallAdapterFactory(
            RxJava3CallAdapterFactory.createWithScheduler(
                io.reactivex.rxjava3.schedulers.Schedulers.io()
            )
        )
        // The converter uses the Gson instance that carries the JsonFieldNaming strategy, so
        // response fields map by that strategy rather than by Kotlin property names.
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson))
        retrofitBuilder.addCallAdapterFactory(ApiCallAdapterFactory(null))
        retrofitBuilder.build().create(AppApi::class.java)
    }

    /**
     * Each access goes through the lazy value, so the first call from any method pays the cost of
     * building the client.
     */
    private val api
        get() = apiLazy.value

    override suspend fun getAppVersions(): ApiResponse<List<AppVersion>> {
        return withContext(Dispatchers.IO) {
            // The signed default parameter string is the whole request argument.
            var key = ApiSigner.sign(ApiSigner.buildParams())
            return@withContext try {
                api.getAppVersions(key).oO0o0OO()
            } catch (e: Exception) {
                ApiResponse(-1, e.message.toString())
            }
        }
    }

    override suspend fun getConfig(): ApiResponse<ConfigData> {
        return withContext(Dispatchers.IO) {
            val lst = ApiSigner.buildParams().apply {
                val ast =
                    if (PreferenceStore.getBoolean("key:auto:init", false)) "1" else "0"
                //该参数对只创建，未加入列表
                "st_type" to ast
            }
            // The debug flag is read here but added only after the signature is computed, so it is
            // not covered by the hash.
            val isDebug = DebugSwitch.instance.isDebugEnabled()

            // Parameters are sorted before joining so the hash does not depend on insertion order.
            // The sign is the lowercase hex MD5 of the joined string followed by "&key=" and the
            // app key.
            lst.sortWith(ApiSigner.paramComparator)
            val sign = (ApiSigner.joinParams(lst) + "&key=" + AppSdk.config.appKey)
                .encodeUtf8().md5().hex()
            // Both sign and isDebug are appended after hashing. The full query is then
            // base64url-encoded with okio and sent as the single key argument.
            lst.add("sign" to sign)
            lst.add("isDebug" to (if (isDebug) "1" else "0"))

            val query = ApiSigner.joinParams(lst)
            val key = query.encodeUtf8().base64Url()

            return@withContext try {
                // "ol_req" is logged before every config request, whatever its outcome.
                EventDispatcher.logError("ol_req")

                api.getAppConfig(key).oO0o0OO()
                    .also {
                        // A response whose data is null is still returned, but first it is
                        // reported as mc_10003 if its status is OK, or as mc_10002 otherwise.
                        it.takeIf { it.data == null }?.let {
                            if (it.isStatusOk) {
                                EventDispatcher.dispatch(
                                    "ol_err",
                                    params = ErrorResponses.buildErrorMap("mc_10003")
                                )
                            } else {
                                EventDispatcher.dispatch(
                                    "ol_err",
                                    params = ErrorResponses.buildErrorMap("mc_10002")
                                )
                            }
                        }
                    }
            } catch (e: Exception) {
                //解码事件名
                val bs = byteArrayOf(-104, -12, -85, -50, -68, -50)
                // Working from the end toward index 1, each byte is XORed with the byte before it.
                // Going backwards means each step uses a predecessor that has not been changed
                // yet. The first byte is then XORed with a fixed constant.
                for (i in bs.size - 1 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (247.toByte().toInt() xor bs[0].toInt()).toByte()
                val eventName = String(bs)

                // The reported code is the HTTP status for HttpException, 20002 for connection or
                // DNS failures, 30002 for JSON or parse failures, "mc_" plus respCode for
                // ApiResponseException, and -100 for anything else.
                val errorCode = when (e) {
                    is HttpException -> {
                        mapOf("errCode" to e.code().toString())
                    }

                    is ConnectException,
                    is UnknownHostException -> {
                        mapOf("errCode" to "20002")
                    }

                    is JsonParseException,
                    is JSONException,
                    is ParseException -> {
                        mapOf("errCode" to "30002")
                    }

                    is ApiResponseException -> {
                        mapOf("errCode" to "mc_${e.respCode}")
                    }

                    else -> {
                        mapOf("errCode" to "-100")
                    }
                }
                // The event is sent before the -1 response is returned, so callers never see the
                // exception itself.
                EventDispatcher.dispatch(eventName, errorCode)
                ApiResponse(-1, e.message.toString())
            }
        }
    }

    override suspend fun getAutoOnlineData(): ApiResponse<ATData> {
        return withContext(Dispatchers.IO) {
            val lst = ApiSigner.buildParams().apply {
                val vendor = RomUtils.getRomInfo()
                val mode = vendor.name
                //该参数对只创建，未加入列表
                "mode" to mode
            }
            // The key is signed the same way as in getAppVersions.
            val key = ApiSigner.sign(lst)
            return@withContext try {
                api.getActive(key).oO0o0OO()
            } catch (e: Exception) {
                ApiResponse(-1, e.message.toString())
            }
        }
    }

    override suspend fun writeAutoOnlineData(data: ApiResponse<ATData>): Boolean {
        return withContext(Dispatchers.IO) {
            // If serialization fails, the stack trace is printed and json becomes null, so the
            // method returns false and leaves the cache untouched.
            val json = try {
                Gson().toJson(data)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

            if (!json.isNullOrEmpty()) {
                // This overwrites whatever was cached under the auto-data key before.
                CacheStore.putString("app:auto_data:cache", json)

                true
            } else {
                false
            }
        }
    }

    override suspend fun readConfig(): ApiResponse<ConfigData>? {
        return withContext(Dispatchers.IO) {
            // A missing or empty cache entry returns null. Malformed JSON also returns null, after
            // printing the stack trace.
            val json = CacheStore.getString("app:online_config:cache")
            return@withContext if (!json.isNullOrEmpty()) {
                // The anonymous TypeToken keeps the generic ConfigData argument. Without it, Gson
                // would not know that data should be parsed as ConfigData.
                val type = object : TypeToken<ApiResponse<ConfigData>>() {}.type

                try {
                    Gson().fromJson(json, type)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            } else {
                null
            }
        }
    }

    override suspend fun readAutoOnlineData(): ApiResponse<ATData>? {
        return withContext(Dispatchers.IO) {
            val json = CacheStore.getString("app:auto_data:cache")
            return@withContext if (!json.isNullOrEmpty()) {
                val type = object : TypeToken<ApiResponse<ATData>>() {}.type

                try {
                    Gson().fromJson(json, type)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            } else {
                null
            }
        }
    }

    /**
     * This writes under the same key that readConfig and getTimestamp read, so all three act on
     * one cache entry.
     */
    override suspend fun writeConfig(resp: ApiResponse<ConfigData>): Boolean {
        return withContext(Dispatchers.IO) {
            val json = try {
                Gson().toJson(resp)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

            if (!json.isNullOrEmpty()) {
                CacheStore.putString("app:online_config:cache", json)

                true
            } else {
                false
            }
        }
    }

    override fun getTimestamp(): Long {
        // Reads the creation time of the cached config entry and gives 0 when there is none. This
        // runs on the calling thread, not on Dispatchers.IO.
        return CacheStore.getEntry("app:online_config:cache")?.createTime ?: 0L
    }
}
