/*
 * Collects user-info Resources into a BindWxEmitter, whose nullable input type also accepts this
 * non-null flow.
 */
package com.mc.cpyr.amazing.profile.vm

import app.vip.bean.UserEntity
import app.profile.viewmodel.ProfileViewModel
import kotlinx.coroutines.flow.Flow
import app.common.resource.Resource

suspend fun collectWx(flow: Flow<Resource<UserEntity>>, viewModel: ProfileViewModel){
    flow.collect(BindWxEmitter(viewModel))
}
