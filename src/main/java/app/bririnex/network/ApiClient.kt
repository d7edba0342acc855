/*
 * Lazily builds one shared Retrofit client and hands out the search API service from it. The
 * singleton is created under a synchronized lazy. The Retrofit object is built on the first
 * getTplService call and reused afterwards. It combines an HTTP client carrying the common
 * interceptor, a result-wrapping call adapter and Gson conversion.
 */
package app.bririnex.network

import network.HttpClients
import network.interceptor.CommonInterceptor
import app.api.client.ApiUrls
import app.search.api.SearchApi as TplService
import network.adapter.ResultCallAdapterFactory
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import network.adapter.CallAdapterConfig

class ApiClient {

    private constructor()

    companion object {
        // Java callers see this getter as instance(), next to the static getInstance().
        @get:JvmName("instance")
        val instance by lazy (LazyThreadSafetyMode.SYNCHRONIZED) { ApiClient() }

        @JvmStatic
        fun getInstance(): ApiClient = instance
    }

    private val retrofitHolder by lazy {
        val client = HttpClients.create(true, false).newBuilder()
            .addInterceptor(CommonInterceptor())
            .build()

        ApiUrls.getBaseUrl()
        Retrofit.Builder()
            .baseUrl("https://service.example")
            .client(client)
            .addCallAdapterFactory(
                ResultCallAdapterFactory.create(CallAdapterConfig.DEFAULT),
            )
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * Retrofit creates a new service proxy on each call, but all proxies share the one client.
     */
    fun getTplService() = retrofitHolder.create(TplService::class.java)
}
