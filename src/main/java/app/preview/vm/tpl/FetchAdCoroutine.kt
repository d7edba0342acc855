/*
 * Decides whether to request an ad for the item at a position in the preview list. It skips when
 * the position lies within the view model's bounds pair, when it is fewer than three items from
 * the reference bound, or while a load is running. Otherwise it uses a cached ad or starts a load,
 * and reports the position through pendingCount once an ad is available.
 */
package app.preview.vm

import app.ad.impl.AdManagerImpl
import app.ad.impl.data.AdResult
import ad.config.AdItem
import app.junk.model.ResultConsumer
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlin.math.abs

class FetchAdCoroutine(
    private val viewModel: PreviewViewModel,
    private val useRange: Boolean,
    private val position: Int,
    private val adPlace: String
) {

    operator fun invoke() {
        // useRange picks the lower bound as the reference, otherwise the upper. For example, with
        // bounds [10, 20], position 22 and useRange false, the distance is 2, so no load starts.
        val lastPosition: Int = if (useRange) viewModel.bounds[0] else viewModel.bounds[1]
        viewModel.logger.log(
            "current: $position - last: [${viewModel.bounds[0]} - ${viewModel.bounds[1]}]"
        )
        when {
            position >= viewModel.bounds[0] && position <= viewModel.bounds[1] -> {
                viewModel.logger.log("当前 item 所在范围已经有广告了，不需要加载")
            }
            abs(position - lastPosition) < 3 -> {
                viewModel.logger.log("最后一个广告位置跟当前的 item 间隔不大于指定间隔")
            }
            else -> {
                viewModel.logger.log("是否在加载广告：${viewModel.busy}")
                if (viewModel.busy) {
                    viewModel.logger.log("正在加载广告，跳过")
                } else {
                    if (!AdManagerImpl.getInstance().hasCachedAd(adPlace)) {
                        viewModel.logger.log("拉取广告")
                        // busy takes the value that loadAd returns, and only a LOAD_END status
                        // sets it back to false.
                        viewModel.busy = AdManagerImpl.getInstance().loadAd(adPlace, object : ResultConsumer<AdResult<AdItem>> {
                            override fun accept(value: AdResult<AdItem>) {
                                when (value.status) {
                                    AdStatus.LOAD_SUCCESS -> {
                                        viewModel.pendingCount.setValue(position)
                                        viewModel.logger.log("广告拉取成功")
                                    }
                                    AdStatus.LOAD_END -> {
                                        viewModel.busy = false
                                        viewModel.logger.log("广告拉取结束")
                                    }
                                    else -> Unit
                                }
                            }
                        })
                    } else {
                        viewModel.logger.log("有缓存广告，直接拿缓存")
                        viewModel.pendingCount.setValue(position)
                    }
                }
            }
        }
    }
}
