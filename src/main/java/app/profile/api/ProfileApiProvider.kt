/*
 * Builds one lazily created Retrofit for the profile service, with an HttpClients client plus
 * CommonInterceptor, the ApiUrls base URL, Gson conversion, and RxJava 3 calls subscribed on the
 * io scheduler. The single provider is created on first access under a lock.
 */
package app.profile.api

import app.api.client.ApiUrls
import network.HttpClients
import kotlin.LazyThreadSafetyMode
import net.synerel.api.VipApiService as ProfileApi
import network.interceptor.CommonInterceptor
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ProfileApiProvider private constructor() {

  val retrofitLazy = lazy {
    val okHttpClient = HttpClients.create(true, false).newBuilder()
      .addInterceptor(CommonInterceptor())
      .build()
    Retrofit.Builder()
      .baseUrl(ApiUrls.getBaseUrl())
      .client(okHttpClient)
      .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(io.reactivex.rxjava3.schedulers.Schedulers.io()))
      .addConverterFactory(GsonConverterFactory.create())
      .build()
  }

  /**
   * Each read calls create again, returning a new proxy backed by the shared Retrofit.
   */
  val api: ProfileApi
    get() = retrofitLazy.value.create(ProfileApi::class.java)

  companion object {

    val instance: ProfileApiProvider
      get() = instanceHolder.value

    // Callers also read the service from the companion.
    val api: ProfileApi
      get() = instance.api

    private val instanceHolder = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
      ProfileApiProvider()
    }
  }
}
