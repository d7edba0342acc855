package network

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/**
 * Builds the OkHttp clients every Retrofit holder of the app starts from. All clients share one
 * connection pool and dispatcher, and all go through [BackendRedirect], the one setting that points
 * the app's hosts at another backend.
 */
object HttpClients {

    private const val USER_AGENT =
        "Mozilla/5.0 (Linux; Android) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/100.0 Mobile Safari/537.36"

    /**
     * Built once. Clients from newBuilder share its connection pool and dispatcher, so all clients
     * share those limits.
     */
    private val base: OkHttpClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(BackendRedirect)
            .build()
    }

    /**
     * @param applyChromeCompat sends a browser User-Agent on requests that carry none.
     * @param forceReverseChannelInDebug asks for the debug channel; this build has none, so it is
     *   only kept for the callers.
     */
    @JvmStatic
    @JvmOverloads
    fun create(applyChromeCompat: Boolean = true, forceReverseChannelInDebug: Boolean = false): OkHttpClient {
        val builder = base.newBuilder()
        if (applyChromeCompat) {
            // Added after BackendRedirect, so it sees the redirected request. It sets the header
            // only when the caller has not.
            builder.addInterceptor { chain ->
                val request = chain.request()
                chain.proceed(
                    if (request.header("User-Agent") == null) {
                        request.newBuilder().header("User-Agent", USER_AGENT).build()
                    } else request
                )
            }
        }
        return builder.build()
    }

    /** A client from the shared base, set up further by [config]. */
    @JvmStatic
    fun create(config: (OkHttpClient.Builder) -> Unit): OkHttpClient {
        val builder = base.newBuilder()
        // config may change anything, including the shared timeouts and interceptors.
        config(builder)
        return builder.build()
    }
}
