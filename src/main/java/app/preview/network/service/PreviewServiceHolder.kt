/*
 * Keeps a single process-wide PreviewServiceHolder, created under a lock on the first getInstance
 * call, which owns one lazily built Retrofit client and hands out FaceFusionApi proxies from it.
 * Nothing touches the network or builds the client until the first createService call, and every
 * later call reuses that client.
 */
package app.preview.network.service

import app.api.client.ApiUrls
import network.adapter.CallAdapterSettings
import network.HttpClients
import network.adapter.ApiCallAdapterFactory
import network.interceptor.CommonInterceptor
import preview.fusion.api.FaceFusionApi as PreviewService
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class PreviewServiceHolder {

    companion object {
        private val instance: Lazy<PreviewServiceHolder> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { PreviewServiceHolder() }

        fun getInstance(): PreviewServiceHolder {
            return instance.value
        }
    }

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still build only one
     * client.
     */
    private val retrofitLazy = lazy {
        val baseClien = HttpClients.create(true, false)
        val client = baseClien.newBuilder().addInterceptor(CommonInterceptor()).build()
        val retrofit =
            Retrofit.Builder().baseUrl(ApiUrls.getBaseUrl()).client(client)
                .addCallAdapterFactory(ApiCallAdapterFactory.create(CallAdapterSettings.DEFAULT))
                .addConverterFactory(GsonConverterFactory.create()).build()
        retrofit
    }

    /**
     * Retrofit creates a new proxy on every call, so callers may keep the result instead of
     * calling this repeatedly.
     */
    fun createService(): PreviewService {
        return retrofitLazy.value
            .create(PreviewService::class.java)
    }
}
