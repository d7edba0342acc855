/*
 * Maps a Loaded list of recharge entities onto ProfileListViewModel menu state. Each entity
 * becomes an AmountMenuBean, and the whole list is published to amountMenus. One entry is then
 * marked selected and published to selectedAmount.
 */
package com.mc.cpyr.amazing.profile.vm

import android.text.TextUtils
import app.profile.viewmodel.ProfileListViewModel
import app.vip.bean.AmountMenuBean
import app.vip.bean.RechargeEntity
import kotlinx.coroutines.flow.FlowCollector
import app.common.resource.Resource

/**
 * Only Loaded publishes data here; ResourceError just hides loading, and InProgress changes
 * nothing.
 */
class AmountInfoCollector(
    private val viewModel: ProfileListViewModel
) : FlowCollector<Resource<List<RechargeEntity>>> {

    override suspend fun emit(value: Resource<List<RechargeEntity>>) {
        when (value) {
            is Resource.ResourceError -> {

                viewModel.hideLoading()

            }

            is Resource.InProgress -> {

            }

            is Resource.Loaded -> {

                viewModel.hideLoading()

                // Every field falls back to an empty string, so no bean holds null, and the beans
                // keep the order of the source list.
                val result = arrayListOf<AmountMenuBean>().apply {
                    // Throws if a Loaded arrives with null data.
                    value.data!!.forEach {
                        AmountMenuBean(
                            id = it.id ?: "",
                            amount = it.money ?: "",
                            original = it.original ?: "",
                            isRecommend = it.isrecommend ?: "",
                            title = it.t ?: "",
                            num = it.num ?: ""
                        ).run {
                            add(this)
                        }
                    }
                }
                viewModel.amountMenus.value = result
                // Preselect the first recommended amount, falling back to the first one
                val amountList = viewModel.amountMenus.value
                // Flags ["", "1", "1"] select the second entry, all-empty flags select the first,
                // and an empty list leaves the selection null.
                val selectedItem = amountList?.find {
                    !TextUtils.isEmpty(it.isRecommend)
                } ?: amountList?.firstOrNull()
                // The flag is set before the item is published below, so observers of
                // selectedAmount receive it already marked.
                selectedItem?.selected = true
                viewModel.selectedAmount.value = selectedItem
            }

            else -> {}
        }

    }
}
