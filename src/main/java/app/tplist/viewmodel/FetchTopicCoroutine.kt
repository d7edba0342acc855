/*
 * Loads recommended topics for the page view model. The network call runs on the IO dispatcher,
 * the returned page's temp array is set into the model's mutable topics, and the outcome is logged
 * through the model's logger. Any Throwable is caught, printed and logged rather than rethrown.
 */
package app.tplist.viewmodel

import ad.log.Logger
import app.model2.ClipsPage
import com.mc.bririnex.entry.TopicEntity
import app.bririnex.network.ApiClient
import app.vip.bean.ResponseWrap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * @description  请求专题
 */
class FetchTopicCoroutine(private val viewModel: TpPageViewModel) {
    
    /**
     * As a CoroutineScope extension declared inside this class, it needs both an instance of this
     * class and a scope receiver to be called.
     */
    suspend fun CoroutineScope.fetchTopic() {
        try {
            val result: ResponseWrap<ClipsPage<TopicEntity>> = withContext(Dispatchers.IO) {
                ApiClient.getInstance().getTplService().getRecommendZone("1", "5")
            }
            val clipsPage: ClipsPage<TopicEntity>? = result.data
            // Null data or a null temp array skips both the update and the success log.
            clipsPage?.tempArr?.let {
                // setValue runs after withContext returns to the caller's dispatcher, so the
                // caller must be on the main thread.
                viewModel.mutableTopics.setValue(it)
                viewModel.logger.value.d("请求专题成功")
            }
        } catch (th: Throwable) {
            th.printStackTrace()
            viewModel.logger.value.d("请求出错，请检查")
        }
    }
}
