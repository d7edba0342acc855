/*
 * Turns a failure into one ResourceError on the collector, choosing its message by whether the
 * device has a network connection.
 */
package profile.network.repos

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import ad.log.Logger
import app.common.resource.Resource
import app.common.util.getAppContext
import kotlinx.coroutines.flow.FlowCollector

class GetCodeErrorHandler {

    suspend operator fun invoke(
        collector: FlowCollector<Resource<Any?>>,
        throwable: Throwable
    ) {
        throwable.printStackTrace()
        Logger.error("commonBlock" + throwable.message)

        //checkNetError
        val hasNet = try {
            val test =
                getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // From Android Q the active network's capabilities are checked for cellular, Wi-Fi or
            // ethernet transport; older versions ask activeNetworkInfo whether it is connected.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val nc = test.getNetworkCapabilities(test.activeNetwork)
                // Null capabilities, as when no network is active, count as no connection.
                nc?.let {
                    it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                } ?: false
            } else {
                val ni = test.activeNetworkInfo
                ni?.let { it.isConnected } ?: false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure while reading connectivity is treated as offline, so the user gets the
            // no-connection message.
            false
        }

        if (hasNet) collector.emit(Resource.ResourceError("数据异常,稍后再试", null))
        else collector.emit(Resource.ResourceError("无网络连接,请检查网络", null))
    }
}
