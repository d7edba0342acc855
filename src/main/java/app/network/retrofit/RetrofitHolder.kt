/*
 * Provides Retrofit service proxies in two ways. The singleton's client adds ParamInterceptor to
 * every request. createApi instead builds a separate client and Retrofit on each call, without
 * that interceptor unless the caller adds it. Both use the same response call adapter on
 * IoScheduler.DEFAULT and Gson conversion.
 */
package app.network.retrofit

import network.HttpClients
import network.adapter.ResponseCallAdapterFactory
import network.adapter.IoScheduler
import app.junk.model.ResultConsumer
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit封装
 * @param baseUrl 基准地址，必须以斜杠 `/` 结尾
 */
class RetrofitHolder private constructor(baseUrl: String) {

    companion object {
        // ================= 双重校验锁定写法 ===============================
        @Volatile
        private var instance: RetrofitHolder? = null

        fun getInstance(baseUrl: String): RetrofitHolder {
            if (instance == null) {
                synchronized(RetrofitHolder::class.java) {
                    if (instance == null) {
                        instance = RetrofitHolder(baseUrl)
                    }
                }
            }
            return instance!!
        }

        /** For callers that give each API its own base URL and client setup. */
        fun <Service : Any> createApi(
            baseUrl: String,
            apiClass: Class<Service>,
            httpInterceptorConsumer: ResultConsumer<OkHttpClient.Builder>? = null
        ): Service {
            val builder = HttpClients.create(true, false).newBuilder()
            // The consumer may change the builder, e.g. add interceptors, before build() is
            // called.
            httpInterceptorConsumer?.accept(builder)
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(builder.build())
                .addCallAdapterFactory(ResponseCallAdapterFactory.create(IoScheduler.DEFAULT))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(apiClass)
        }
    }

    /**
     * Built once, on the first createService call, so an invalid base URL fails only at that
     * point. Every service then shares this client.
     */
    private val retrofitLazy by lazy {
        // Http引擎
        val httpClient = HttpClients.create(true, false)
            .newBuilder()
            .addInterceptor(ParamInterceptor()) // 补全公共参数拦截器
            .build()
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(httpClient)
            .addCallAdapterFactory(ResponseCallAdapterFactory.create(IoScheduler.DEFAULT))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * Retrofit 创建服务
     */
    fun <Service : Any> createService(cls: Class<Service>): Service {
        return retrofitLazy.create(cls)
    }

}
