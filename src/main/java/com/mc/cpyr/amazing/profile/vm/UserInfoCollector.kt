/*
 * Handles user-info results. A Loaded result hides loading, sets refreshFlag to 1 and stores the
 * user in ProfileCache. An error only hides loading, and progress changes nothing.
 */
package com.mc.cpyr.amazing.profile.vm

import app.profile.cache.ProfileCache
import app.profile.viewmodel.ProfileListViewModel
import app.vip.bean.UserEntity
import kotlinx.coroutines.flow.FlowCollector
import app.common.resource.Resource

class UserInfoCollector(
    private val viewModel: ProfileListViewModel
) : FlowCollector<Resource<UserEntity>> {

    override suspend fun emit(value: Resource<UserEntity>) {
        when (value) {
            is Resource.ResourceError -> {

                viewModel.hideLoading()

            }

            is Resource.InProgress -> {

            }

            is Resource.Loaded -> {

                viewModel.hideLoading()
                // This is written before the cache update, so anything reacting to it at once
                // could still read the previous user info.
                viewModel.refreshFlag.value = 1
                // Throws if a Loaded arrives with null data.
                ProfileCache.instance.updateUserInfo(value.data!!)
            }

            else -> {}
        }

    }
}
