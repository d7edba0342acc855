/*
 * Declares the Retrofit service for qpSign/v1 and a singleton of it. SignServiceFactory acts as
 * the lazy initializer, building the client with Gson and a suspend call adapter on the first
 * access of signService. dailyAttendance delegates to qpSign.
 */
package app.datacache

import network.HttpClients
import template.model.SignInfo
import network.adapter.SuspendCallAdapterFactory
import com.google.gson.annotations.SerializedName
import network.adapter.CallExecutors
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

interface SignService {

    @GET("qpSign/v1")
    suspend fun getQpSign(@Query("value") value: String): ApiResponse<SignInfo?>
}

/**
 * Gson fills both fields by their JSON keys, and code stays -1 when its key is missing.
 */
class ApiResponse<T> {

    @SerializedName("data")
    var data: T? = null
        private set

    @SerializedName("code")
    private var code: Int = -1
}

object SignApi {
    val signService by lazy(SignServiceFactory)

    suspend fun dailyAttendance(): SignInfo? = qpSign()
}

private object SignServiceFactory : () -> SignService {
    override fun invoke(): SignService {
        return Retrofit.Builder()
            .baseUrl("https://app.example/")
            .addCallAdapterFactory(SuspendCallAdapterFactory.create(CallExecutors.DEFAULT))
            .addConverterFactory(GsonConverterFactory.create())
            .client(HttpClients.create(true, true))
            .build()
            .create(SignService::class.java)
    }
}
