/*
 * Routes Resource values carrying a (type, list) pair into the host fragment's adapter, ignoring
 * any whose type differs from the host's aiType. Each list passes through the view model's
 * mergeItems with the "vw_msg" tag. The Resource variant decides whether items are replaced or
 * appended and whether load-more completes or ends. The binding and view model casts throw unless
 * they are RefreshListBindingBase and PreviewFusionMainViewModel.
 */
package app.preview.fusion

import androidx.lifecycle.Observer
import app.common.resource.Resource
import app.preview.binding.RefreshListBindingBase
import app.preview.vm.PreviewFusionMainViewModel

class PreviewDataObserver<T>(private val host: PreviewFusionListFragment) : Observer<T?> {
    override fun onChanged(t: T?) {
        // This cast throws for a null or non-Resource value; a null data field leaves type null,
        // which matches only a null aiType.
        val data = t as Resource<*>
        val pair = data.data as Pair<*, *>?
        val type = pair?.first as String?

        host.logger.debug("aiType = ${host.aiType}, type = $type, data:$data")

        if (type == host.aiType) {
            val refreshLayout = (host.mBinding as RefreshListBindingBase).refreshLayout
            // The flag is captured before the refresh is finished because the error branch later
            // uses it to choose between replacing and appending.
            val is_refresh = refreshLayout.isRefreshing
            if (is_refresh) {
                (host.mBinding as RefreshListBindingBase).refreshLayout.finishRefresh()
            }

            val currentPair = data.data as Pair<*, *>?
            val currentList = currentPair?.second as List<*>?
            if (currentList != null) {
                // A null list skips every adapter update and the setupAdapter call.
                val report = ArrayList(currentList)
                when (data) {
                    is Resource.Loaded -> {
                        host.logger.info("拉取到首次的数据")
                        // Loaded replaces all adapter items, while InProgress appends to the
                        // existing ones.
                        host.adapter.setList((host.viewModel as PreviewFusionMainViewModel).mergeItems(ArrayList(), report, "vw_msg"))
                        host.adapter.loadMoreModule.loadMoreComplete()
                    }
                    is Resource.InProgress -> {
                        host.logger.info("加载更多的数据")
                        host.adapter.addData((host.viewModel as PreviewFusionMainViewModel).mergeItems(host.adapter.data, report, "vw_msg"))
                        host.adapter.loadMoreModule.loadMoreComplete()
                    }
                    is Resource.ResourceError -> {
                        // An error that still carries a list shows it, replacing the items after a
                        // refresh and appending them otherwise, and then marks load-more as ended.
                        if (is_refresh) {
                            host.logger.info("刷新，但是数据结尾")
                            host.adapter.setList((host.viewModel as PreviewFusionMainViewModel).mergeItems(ArrayList(), report, "vw_msg"))
                        } else {
                            host.logger.info("数据结尾")
                            val oldData = host.adapter.data
                            val newData = (host.viewModel as PreviewFusionMainViewModel).mergeItems(oldData, report, "vw_msg")
                            host.adapter.addData(newData)
                        }
                        host.adapter.loadMoreModule.loadMoreEnd()
                    }
                    else -> {}
                }
                host.setupAdapter()
            }
        }
    }
}
