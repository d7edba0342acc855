/*
 * Suspends until the flow completes, handing each VideoTemplate list Resource to a new
 * CollectEmitter for the view model.
 */
package com.mc.cpyr.amazing.profile.vm

import app.model2.VideoTemplate
import app.profile.viewmodel.ProfileViewModel
import kotlinx.coroutines.flow.Flow
import app.common.resource.Resource

suspend fun collectCollect(flow: Flow<Resource<List<VideoTemplate>>>, viewModel: ProfileViewModel){
    flow.collect(CollectEmitter(viewModel))
}
