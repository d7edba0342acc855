/*
 * Builds the image-edit API client once, on first access, via RetrofitHolder with
 * HttpInterceptorConfigurer attached.
 */
package app.network.api

import app.network.retrofit.RetrofitHolder

object ApiServiceHolder {

    val apiServiceLazy: Lazy<ImageEditApi> = lazy {
        RetrofitHolder
            .createApi(
                baseUrl = "https://app.service.example",
                apiClass = ImageEditApi::class.java,
                httpInterceptorConsumer = HttpInterceptorConfigurer
            )
    }

    /**
     * Reading apiService triggers apiServiceLazy, so both share one instance.
     */
    val apiService: ImageEditApi by apiServiceLazy
}
