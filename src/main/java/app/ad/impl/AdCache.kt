/*
 * Singleton store of shared ad state. It holds the loaded ad config and pending audit config as
 * LiveData, along with lists of names, expiry times per name, waiting result consumers and
 * listeners. Lookups such as findAd read the current value of the loaded config.
 */
package app.ad.impl

import app.ad.impl.data.AdResult
import app.ad.impl.data.AuditConfig
import ad.config.AdConfig
import ad.config.AdData
import ad.config.AdItem
import app.ad.core.model.ItemFlag
import app.junk.model.LiveDataResponse
import app.junk.model.ResultConsumer
import common.core.util.coroutine.CoroutineUtils
import androidx.lifecycle.MutableLiveData

class AdCache {
    companion object {
        private val lazyInstance = CoroutineUtils.createLazy<AdCache> { AdCache() }
        @JvmStatic
        fun getInstance() = lazyInstance.value
        val instance: AdCache @JvmName("instance") get() = lazyInstance.value
    }

    var isLoading: Boolean = false
    var isShowing: Boolean = false


    val loadedAds = MutableLiveData<LiveDataResponse<AdConfig>?>()

    /**
     * Null when nothing has been posted yet or the response has no data, and findAd then returns
     * null.
     */
    val currentAd get() = loadedAds.getValue()?.data

    val pendingAds = MutableLiveData<LiveDataResponse<AuditConfig>?>()

    val adNames = mutableListOf<String>()
    val pendingNames = mutableListOf<String>()
    val removedNames = mutableListOf<String>()
    val expiryTimes = mutableMapOf<String, Long>()
    var pendingRequests: MutableList<ResultConsumer<AdResult<AdItem>>> = arrayListOf()
    var listeners: MutableList<ItemFlag<AdData, Boolean>> = ArrayList()

    /**
     * Looks up by name in the current config, passing 0 as the second argument.
     */
    fun findAd(name: String): AdData? {
        return currentAd?.findAdData(name, 0)
    }
}
