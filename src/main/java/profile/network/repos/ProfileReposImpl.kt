/*
 * Turns profile API calls into flows of Resource values that run on the IO dispatcher. Most calls
 * hand a suspend request to commonBlock. It maps a failed or empty ResponseWrap to ResourceError,
 * passes good data through resInterceptor, then emits Loaded. Thrown errors become a ResourceError
 * whose text depends on connectivity.
 */
package profile.network.repos

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import app.profile.cache.ProfileCache
import app.profile.api.ProfileApiProvider
import app.vip.bean.ResponseWrap
import app.vip.bean.UserEntity
import app.common.resource.Resource
import ad.log.Logger
import app.common.util.getAppContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

class ProfileReposImpl : ProfileRepos {

    companion object {
        /**
         * Renames the getter to instance() so it does not clash with the declared getInstance() on
         * the JVM.
         */
        @get:JvmName("instance")
        val instance by lazy { ProfileReposImpl() }

        @JvmStatic
        fun getInstance(): ProfileReposImpl = instance
    }

    override fun getVipInfo() = commonBlock {
        withContext(Dispatchers.IO) {
            ProfileApiProvider.instance.api.getVipMembers()
        }
    }

    fun <T> commonBlock(block: suspend () -> ResponseWrap<T>) = flow<Resource<T>> {
        val res = block()
        // A failed response and a response without data both emit the server message, and
        // return@flow ends the flow there.
        if (!res.isSuccess() || !res.hasData()) {
            return@flow emit(Resource.ResourceError(res.message))
        }
        // The interceptor runs before Loaded is emitted, so user data is cached before collectors
        // see it.
        resInterceptor(res.data!!)
        emit(Resource.Loaded(res.data!!))
    }.catch {
        // Only upstream failures land here, such as a throwing API call or interceptor.
        it.printStackTrace()
        Logger.i("commonBlock" + it.message)
        // The error message depends on whether any network is available
        var connected = false
        // If the lookup itself throws, connected stays false and the no-network message is
        // emitted.
        try {
            val manager = getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // From Android Q, only cellular, Wi-Fi or Ethernet transports count as connected;
            // older releases fall back to NetworkInfo.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
                if (networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                            || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                            || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                ) {
                    connected = true
                }
            } else {
                val activeNetworkInfo = manager.activeNetworkInfo
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                    connected = true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        emit(Resource.ResourceError(if (connected) "数据异常,稍后再试" else "无网络连接,请检查网络", null))
    }.flowOn(Dispatchers.IO)

    /**
     * Only UserEntity data is cached; any other type passes through unchanged.
     */
    suspend fun <T> resInterceptor(data: T) {
        if (data is UserEntity) {
            ProfileCache.instance.updateUserInfo(data)
        }
    }

    /**
     * For ["a","b"] the builder holds "a,b,", and substring(0, lastIndex) drops the trailing comma
     * to send "a,b".
     */
    override fun getQpInfoById(tempIds: List<String>) = StringBuilder().apply {
        tempIds.forEach { append(it).append(",") }
    }.run {
        commonBlock {
            withContext(Dispatchers.IO) {
                ProfileApiProvider.instance.api
                    .getQpInfoByIds(substring(0, lastIndex))
            }
        }
    }

    /** Asks the server to send a login code to [phone]. */
    fun getCode(phone: String) = flow { GetCodeAction(phone)(this) }
        .catch { GetCodeErrorHandler()(this, it) }
        .flowOn(Dispatchers.IO)

    fun deleteAccount(userId: String) = flow { DeleteAccountAction(userId)(this) }
        .catch { DeleteAccountErrorHandler().handle(this, it) }
        .flowOn(Dispatchers.IO)

    /**
     * No withContext is needed here, since commonBlock's flowOn already runs the request on IO.
     */
    fun login(
        loginType: String,
        openId: String?,
        token: String?,
        nickname: String?,
        avatar: String?,
        extra: String?
    ) = commonBlock {
        ProfileApiProvider.instance.api
            .login(loginType, openId, token, nickname, avatar, extra)
    }
}
