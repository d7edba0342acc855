package com.mc.cpyr.amazing.profile.vm

import kotlinx.coroutines.flow.Flow
import app.common.resource.Resource

/**
 * Suspends until the flow completes, passing each emission to a CollectEmitter.
 */
suspend fun collectCollect(flow: Flow<Resource<List<Any>>>, viewModel: ProfileViewModel){
    flow.collect(CollectEmitter(viewModel))
}
