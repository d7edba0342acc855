/*
 * Installs a DecryptInterceptor on any OkHttpClient.Builder handed to accept, so every call of the
 * built client passes through it.
 */
package app.http.model.impl

import app.junk.model.ResultConsumer
import app.proxy.config.interceptor.DecryptInterceptor
import okhttp3.OkHttpClient

object HttpInterceptorInstaller : ResultConsumer<OkHttpClient.Builder> {
    override fun accept(builder: OkHttpClient.Builder) {
        builder.addInterceptor(DecryptInterceptor())
    }
}
