/*
 * Turns a loaded VipInfo list into VipMenuBean entries in the shared EntityHolder list, then sets
 * that list as the view model's listState value. collectVipMenu feeds every Resource through emit
 * in order; errors only hide loading.
 */
package com.mc.cpyr.amazing.profile.vm

import app.resource.ids2.EntityHolder
import app.vip.bean.VipInfo
import app.vip.bean.VipMenuBean
import app.profile.viewmodel.ProfileViewModel
import kotlinx.coroutines.flow.FlowCollector
import app.common.resource.Resource

class VipMenuEmitter(private val viewModel: ProfileViewModel) :
    FlowCollector<Resource<List<VipInfo>>> {
    override suspend fun emit(resource: Resource<List<VipInfo>>) {
        when (resource) {
            is Resource.ResourceError -> {
                viewModel.hideLoading()
            }

            is Resource.InProgress -> {

            }

            is Resource.Loaded -> {
                // Both lists are cleared first so a repeated Loaded replaces the entries rather
                // than appending; null data leaves them empty.
                EntityHolder.instance.entities.clear()
                viewModel.listState.value?.clear()
                resource.data?.forEach {
                    // Each VipInfo becomes one VipMenuBean built from its privilege resource, name
                    // and description, kept in input order.
                    EntityHolder.instance.entities.add(
                        VipMenuBean(
                            it.privilegeRes,
                            it.privilegeName,
                            it.privilegeDes
                        )
                    )
                }
                //权限列表
                viewModel.hideLoading()
                viewModel.listState.value = EntityHolder.instance.entities
            }

            else -> {}
        }
    }
}
