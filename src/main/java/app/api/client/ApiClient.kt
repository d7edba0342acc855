/*
 * Builds one shared Retrofit setup for the API, created lazily on first use: an OkHttp client with
 * the common interceptor, the base URL, a call adapter factory and Gson conversion. Callers go
 * through getInstance and then getApi, which makes a service proxy from that Retrofit.
 */
package app.api.client

import network.interceptor.CommonInterceptor
import app.api.service.AmazingApi
import network.HttpClients
import network.adapter.AdapterDefaults
import common.core.util.coroutine.CoroutineUtils
import network.adapter.CallAdapterFactories
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import kotlin.LazyThreadSafetyMode

class ApiClient {
    val retrofit: Lazy<Retrofit> = CoroutineUtils.lazyR {
        val okHttpClient = HttpClients.create(true, false).newBuilder()
            .addInterceptor(CommonInterceptor())
            .build()
        Retrofit.Builder().apply {
            baseUrl(ApiUrls.getBaseUrl())
            client(okHttpClient)
            addCallAdapterFactory(CallAdapterFactories.create(AdapterDefaults.DEFAULT))
            addConverterFactory(GsonConverterFactory.create())
        }.build()
    }

    /**
     * Each call creates a new proxy, but all proxies share the same lazily built Retrofit and HTTP
     * client.
     */
    fun getApi(): AmazingApi = retrofit.value.create(AmazingApi::class.java)

    companion object {
        // 懒加载单例
        private val lazyInstance: Lazy<ApiClient> = CoroutineUtils.lazyR(LazyThreadSafetyMode.SYNCHRONIZED) { ApiClient() }

        fun getInstance(): ApiClient = lazyInstance.value
    }
}
