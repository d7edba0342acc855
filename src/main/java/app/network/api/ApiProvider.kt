/*
 * Keeps one process-wide ApiProvider, created under a lock on the first get(). Its Retrofit
 * instance is built lazily on first access, and every service interface made from it shares that
 * instance and its client.
 */
package app.network.api

import network.HttpClients
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiProvider {
    companion object {
        private val apiProviderHolder = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ApiProvider()
        }

        fun get(): ApiProvider {
            return apiProviderHolder.value
        }
    }

    /**
     * The RxJava3 adapter makes Rx-typed service methods subscribe on Schedulers.io() by default.
     */
    val retrofit : Retrofit by lazy {
        val client = HttpClients.create(true, false)
        //创建Retrofit实例
        Retrofit.Builder()
            .baseUrl("https://service.example")
            .client(client)
            .addCallAdapterFactory(retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory.createWithScheduler(io.reactivex.rxjava3.schedulers.Schedulers.io()))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
