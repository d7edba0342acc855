/*
 * Singleton facade that logs each ad call and forwards it to the AdDelegate held in its inherited
 * value field. With no delegate set, showAd and loadAd send an ERROR result to the consumer and
 * return null or false, and cache counts read as zero. The show helpers build an AdItem and
 * container and then go through showAd.
 */
package app.ad.impl

import android.app.Activity
import android.view.ViewGroup
import app.ad.impl.AdSession2.AdContainer
import app.ad.impl.AdSession2.AdContainerCallback
import app.ad.impl.data.AdResult
import ad.config.AdItem
import app.ad.impl.LayoutIds.ActivityAdContainer
import app.ad.impl.LayoutIds.ViewGroupAdContainer
import app.ad.impl.ApiBindingFragment.NativeViewFactory
import app.ad.base.ValueHolder
import app.junk.model.ResultConsumer
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import common.core.util.coroutine.CoroutineUtils
import androidx.lifecycle.LifecycleOwner

class AdManagerImpl : AdDelegate, ValueHolder<AdDelegate>() {

    companion object EMPTY {
        private val lazyInstance = CoroutineUtils.createLazy<AdManagerImpl> {
            AdManagerImpl()
        }

        @JvmStatic
        fun getInstance() = lazyInstance.value
        val instance: AdManagerImpl @JvmName("instance") get() = lazyInstance.value
    }

    override fun showAd(
        item: AdItem,
        iAdContainer: AdContainer,
        consumer: ResultConsumer<AdResult<AdItem>>
    ): AdContainerCallback? {
        AdApiLogger.info("AdManager", "showAd: item:$item")

        // The consumer is wrapped in ConsumerWrapper before reaching the delegate, while loadAd
        // passes its consumer unwrapped.
        value?.let {
            return it.showAd(item, iAdContainer, ConsumerWrapper(consumer))
        }
        // Without a delegate the consumer still gets one ERROR result and no container callback is
        // returned.
        consumer.accept(AdResult(item, AdStatus.ERROR, "接口未实现"))
        return null
    }

    override fun loadAd(name: String, consumer: ResultConsumer<AdResult<AdItem>>): Boolean {
        AdApiLogger.info("AdManager", "loadAd: name:$name")

        value?.let {
            return it.loadAd(name, consumer)
        }
        // Only the name is known here, so a bare AdItem is built for the error result.
        consumer.accept(AdResult(AdItem(name = name), AdStatus.ERROR, "接口未实现"))
        return false
    }

    fun showInView(
        name: String,
        container: ViewGroup, lifecycleOwner: LifecycleOwner,
        consumer: ResultConsumer<AdResult<AdItem>>
    ) = showAd(AdItem(name, lifecycleOwner), ViewGroupAdContainer(container), consumer)

    fun showInActivity(
        name: String,
        activity: Activity, lifecycleOwner: LifecycleOwner,
        consumer: ResultConsumer<AdResult<AdItem>>
    ) = showAd(AdItem(name, lifecycleOwner), ActivityAdContainer(activity), consumer)

    /**
     * True when the delegate reports at least one cached ad, and false when no delegate is set.
     */
    fun hasCachedAd(name: String): Boolean {
        return getCacheCount(name) > 0
    }

    /**
     * index defaults to 320 and weight to 0, and both are set on the item before showAd.
     */
    fun showAdWithSize(
        /** 广告位ID */
        name: String,
        /** 广告容器 */
        iAdContainer: AdContainer,
        lifecycleOwner: LifecycleOwner? = null,

        /** 广告渲染内容资源 */
        nativeViewFactory: NativeViewFactory? = null,
        index: Int = 320, weight: Int = 0,
        consumer: ResultConsumer<AdResult<AdItem>>
    ) = showAd(AdItem(name, lifecycleOwner, nativeViewFactory).also {
        it.index = index
        it.weight = weight
    }, iAdContainer, consumer)

    /**
     * AppContext.EMPTY is the consumer, so the caller only gets loadAd's boolean back.
     */
    fun preloadAd(name: String): Boolean {
        return loadAd(name, AppContext.EMPTY)
    }

    override fun getCacheCount(name: String): Int {
        AdApiLogger.info("AdManager", "getCacheCount: name:$name")
        return value?.getCacheCount(name) ?: 0
    }

    fun showAdWithCallback(
        name: String,
        iAdContainer: AdContainer,
        lifecycleOwner: LifecycleOwner,
        invokeConsumer: ResultConsumer<AdItem>,
        consumer: ResultConsumer<AdResult<AdItem>>
    ) = showAd(AdItem(name, lifecycleOwner).also {
        // invokeConsumer receives the new AdItem before showAd runs, so it can read or adjust it
        // first.
        invokeConsumer.accept(it)
    }, iAdContainer, consumer)
}
