/*
 * Rebuilds the VIP privilege menu from a Loaded list. The shared EntityHolder.entities list is
 * cleared, refilled with one VipMenuBean per entry and published as vipMenus. Errors only hide
 * loading.
 */
package com.mc.cpyr.amazing.profile.vm

import app.profile.viewmodel.ProfileListViewModel
import app.resource.ids2.EntityHolder
import app.vip.bean.VipInfo
import app.vip.bean.VipMenuBean
import kotlinx.coroutines.flow.FlowCollector
import app.common.resource.Resource

class VipMenuCollector(
    private val viewModel: ProfileListViewModel
) : FlowCollector<Resource<List<VipInfo>>> {

    override suspend fun emit(value: Resource<List<VipInfo>>) {
        when (value) {
            is Resource.ResourceError -> {

                viewModel.hideLoading()

            }

            is Resource.InProgress -> {

            }

            is Resource.Loaded -> {

                // Clearing the shared list first stops entries from an earlier load from piling up
                // on each reload.
                EntityHolder.entities.clear()
                val menuList = viewModel.vipMenus.value
                menuList?.clear()
                // If a Loaded arrives with null data, this throws after both lists were already
                // cleared.
                value.data!!.forEach {
                    EntityHolder.entities.add(
                        VipMenuBean(
                            it.privilegeRes,
                            it.privilegeName,
                            it.privilegeDes
                        )
                    )
                }

                viewModel.hideLoading()

                viewModel.vipMenus.value = EntityHolder.entities
            }

            else -> {}
        }

    }
}
