/*
 * Loads keyword search results as lists of VideoTemplate, serving a slice from DataCache when one
 * is stored and otherwise calling the search service and caching its answer, while updating the
 * paging counters in the inherited config. Only a refresh clears the keyword's cache and resets
 * config. commonBlock wraps any suspend request in a Flow of Resource, passes successful data
 * through resInterceptor, and turns thrown errors into a message chosen by a connectivity check.
 */
package app.ads.list.filter

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import app.common.resource.Resource
import ad.log.Logger
import app.datacache.DataCache
import app.init3.EventDispatcher
import app.model2.VideoTemplate
import app.profile.cache.ProfileCache
import app.bririnex.network.ApiClient
import app.vip.bean.ResponseWrap
import app.vip.bean.UserEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class SearchRepositoryImpl : AdListInserter() {

    override suspend fun getBririNex(keyword: String, isRefresh: Boolean): List<VideoTemplate> =
        withContext(Dispatchers.IO) {
            val conf = config
            var list: MutableList<VideoTemplate>? = null
            if (isRefresh) {
                conf.reset()
                DataCache.instance.clearCache(null, keyword, null)
            } else {
                // A non-refresh call reuses the cached slice stored for this keyword at
                // conf.attempts with size 10; null sends the call to the network branch.
                list = DataCache.instance.getTmpList(null,conf.attempts,10, keyword,null)?.toMutableList()
            }
            if (list != null) {//有数据
                // A cache hit reads back the total saved by recordCount, and falls back to 1 when
                // none was saved.
                conf.baseAttempts = DataCache.instance.getCount(null,keyword,null) ?: 1
                // retries accumulates the number of items delivered, e.g. 10 and then 4 gives 14.
                conf.retries += list.size
            } else {//没有数据
                // A thrown request gives an empty list: nothing is recorded and the page does not
                // advance.
                val wrap: ResponseWrap<List<VideoTemplate>>? = runCatching {
                    ApiClient.getInstance().getTplService().search(
                        keyword,
                        conf.attempts.toString(),
                        10.toString()
                    )
                }.getOrNull() ?: return@withContext arrayListOf()
                conf.baseAttempts = wrap?.total ?: 1
                conf.retries += wrap?.data?.size ?: 0
                // The total is recorded even after a failed answer, so later cache hits read it
                // back.
                DataCache.instance.recordCount(null,conf.baseAttempts, keyword, null)
                wrap?.data?.let {
                    DataCache.instance.cacheTmpList(null,conf.attempts,10, it,keyword,null)
                }
                list = wrap?.data?.toMutableList() ?: arrayListOf()
            }
            if (isRefresh) {
                // baseAttempts is 0 only when a total of 0 was returned or recorded, because every
                // fallback above uses 1.
                if (conf.baseAttempts == 0) {
                    EventDispatcher.logError("Z_photo_search_result_nothing")
                } else {
                    EventDispatcher.logError("Z_photo_search_result")
                }
            }
            conf.increment()
            // list is non-null here: the cache branch set it, and the network branch either
            // assigned it or returned early.
            list!!
        }

    /**
     * Only a UserEntity result has a side effect, refreshing the cached profile; other types pass
     * through unchanged.
     */
    suspend fun <T> resInterceptor(o: T) {
        if (o is UserEntity) {
            ProfileCache.instance.updateUserInfo(o)
        }
    }

    fun <T> commonBlock(block: suspend () -> ResponseWrap<T>): Flow<Resource<T>> {
        return flow {
            val wrap = block.invoke()
            // A failed flag or missing data emits an error carrying the server message, and
            // resInterceptor is skipped.
            if (!wrap.isSuccess() || !wrap.hasData()) {
                emit(Resource.ResourceError(wrap.message))
            } else {
                resInterceptor(wrap.data!!)
                emit(Resource.Loaded(wrap.data!!))
            }
        }.catch {
            it.printStackTrace()
            Logger.log("commonBlock" + it.message)
            // net stays false if the lookup throws, so a lookup failure yields the no-network
            // message.
            var net = false
            try {
                val cm = app.common.util.getAppContext().getSystemService(
                    Context.CONNECTIVITY_SERVICE
                ) as ConnectivityManager
                // From API 29, the device counts as online only with a cellular, Wi-Fi or Ethernet
                // transport; older versions use the NetworkInfo connected flag.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val activeNetworkCapabilities =
                        cm.getNetworkCapabilities(cm.activeNetwork)
                    if(activeNetworkCapabilities!=null && (activeNetworkCapabilities.hasTransport(
                            NetworkCapabilities.TRANSPORT_CELLULAR
                        )
                                ||
                                activeNetworkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                ||
                                activeNetworkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))){
                        net = true
                    }
                }else{
                    val activeNetworkInfo = cm.activeNetworkInfo
                    if(activeNetworkInfo!=null && activeNetworkInfo.isConnected){
                        net = true
                    }
                }
            }catch (e:Exception){
               e.printStackTrace()
            }
            if(net){
                emit(Resource.ResourceError("数据异常,稍后再试"))
            }else{
                emit(Resource.ResourceError("无网络连接,请检查网络"))
            }
        }.flowOn(Dispatchers.IO)
    }
}
