package app.news.api

import app.junk.model.ResultConsumer
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import network.HttpClients
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The news module's Retrofit host: a service per base URL on the app's shared HTTP client, with
 * Gson bodies and Deferred calls (the news services answer `Deferred<...>`).
 */
object RetrofitHelper {

    /**
     * Always this same object.
     */
    val instance: RetrofitHelper get() = this

    fun <S : Any> create(baseUrl: String, cls: Class<S>, clientConsumer: ResultConsumer<OkHttpClient.Builder>?): S {
        // newBuilder copies the shared client's settings while keeping its connection pool and
        // dispatcher. The consumer's changes reach only this service's client.
        val builder = HttpClients.create(true, false).newBuilder()
        clientConsumer?.accept(builder)
        // Retrofit rejects a baseUrl whose path does not end in "/". build throws
        // IllegalArgumentException.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(builder.build())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(cls)
    }
}
