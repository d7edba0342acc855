/*
 * Adds a new ParamSigningInterceptor to whatever OkHttpClient.Builder it is given.
 */
package app.network.api

import app.junk.model.ResultConsumer
import okhttp3.OkHttpClient

object HttpInterceptorConfigurer : ResultConsumer<OkHttpClient.Builder> {
    override fun accept(builder: OkHttpClient.Builder) {
        builder
            .addInterceptor(ParamSigningInterceptor())
    }
}
