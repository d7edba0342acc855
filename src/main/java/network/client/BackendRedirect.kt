package network

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The one setting that points every base URL of the app at one backend: when the system property
 * [PROPERTY] (or the environment variable [ENV]) holds a URL such as `http://127.0.0.1:8080`, each
 * request keeps its path and query but goes to that scheme, host and port. Unset, requests go
 * where the code sends them.
 */
object BackendRedirect : Interceptor {
    const val PROPERTY = "app.backend.url"
    const val ENV = "APP_BACKEND_URL"

    /** The backend URL set now, or null. Read on every request so it can be set at any time. */
    @JvmStatic
    fun backendUrl(): String? =
        (System.getProperty(PROPERTY) ?: System.getenv(ENV))?.takeIf { it.isNotBlank() }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // A value that is not a valid http or https URL is ignored, as if it were unset.
        val target = backendUrl()?.toHttpUrlOrNull() ?: return chain.proceed(request)
        // Only the scheme, host and port change. Headers and body stay, and any path given in the
        // setting is dropped. Without an explicit port, the scheme's default port is used.
        val url = request.url.newBuilder()
            .scheme(target.scheme)
            .host(target.host)
            .port(target.port)
            .build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
