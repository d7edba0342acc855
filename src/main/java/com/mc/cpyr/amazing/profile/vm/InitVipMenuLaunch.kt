/*
 * Suspends while collecting the VIP privilege flow into a VipMenuCollector bound to the view
 * model, until the flow completes.
 */
package com.mc.cpyr.amazing.profile.vm

import app.profile.viewmodel.ProfileListViewModel
import app.vip.bean.VipInfo
import kotlinx.coroutines.flow.Flow
import app.common.resource.Resource

suspend fun launchInitVipMenu(
    flow: Flow<Resource<List<VipInfo>>>,
    viewModel: ProfileListViewModel
) = flow.collect(VipMenuCollector(viewModel))
