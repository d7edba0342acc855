/*
 * Suspends while collecting the user-info flow into a UserInfoCollector bound to the view model,
 * until the flow completes.
 */
package com.mc.cpyr.amazing.profile.vm

import app.profile.viewmodel.ProfileListViewModel
import app.vip.bean.UserEntity
import kotlinx.coroutines.flow.Flow
import app.common.resource.Resource

suspend fun launchUpdateInfo(
    flow: Flow<Resource<UserEntity>>,
    viewModel: ProfileListViewModel
) = flow.collect(UserInfoCollector(viewModel))
