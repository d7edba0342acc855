/*
 * Turns a failed request into a single user-facing error: it logs the throwable, checks whether
 * the device has a usable network, and emits one ResourceError into the collector, with a
 * retry-later data-error message when online and a check-your-network message otherwise.
 */
package profile.network.repos

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import app.common.util.getAppContext
import kotlinx.coroutines.flow.FlowCollector
import ad.log.Logger
import app.common.resource.Resource

class DeleteAccountErrorHandler {

    suspend fun handle(
        collector: FlowCollector<Resource<*>>,
        error: Throwable
    ) {
        error.printStackTrace()
        Logger.log("commonBlock" + error.message)

        //无网时特殊处理
        var hasNet = false
        // Any exception from the connectivity lookup is only printed and leaves hasNet false, so
        // the no-network message is emitted.
        try {
            val manager = getAppContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // On Q and later, only a cellular, Wi-Fi or Ethernet transport counts as online;
                // null capabilities keep hasNet false.
                val neCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
                if (neCapabilities != null) {
                    hasNet = neCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                            || neCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                            || neCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                }
            } else {
                val info = manager.activeNetworkInfo

                if (info != null && info.isConnected) {
                    hasNet = true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (hasNet) {
            collector.emit(Resource.ResourceError("数据异常,稍后再试", null))
        } else {
            collector.emit(Resource.ResourceError("无网络连接,请检查网络", null))
        }

    }
}
