/*
 * Suspends until the flow completes, handing each VipInfo list Resource to a new VipMenuEmitter
 * for the view model.
 */
package com.mc.cpyr.amazing.profile.vm

import app.vip.bean.VipInfo
import app.profile.viewmodel.ProfileViewModel
import kotlinx.coroutines.flow.Flow
import app.common.resource.Resource

suspend fun collectVipMenu(flow: Flow<Resource<List<VipInfo>>>, viewModel: ProfileViewModel){
    flow.collect(VipMenuEmitter(viewModel))
}
