/*
 * Caches the user info carried by a loaded Resource<UserEntity> into ProfileCache and ends the
 * view model's loading state. collectWx passes each emitted Resource through emit, one at a time,
 * in the order the flow produces them.
 */
package com.mc.cpyr.amazing.profile.vm

import app.profile.cache.ProfileCache
import app.vip.bean.UserEntity
import app.profile.viewmodel.ProfileViewModel
import kotlinx.coroutines.flow.FlowCollector
import app.common.resource.Resource

class BindWxEmitter(private val viewModel: ProfileViewModel) :
    FlowCollector<Resource<UserEntity>?> {
    override suspend fun emit(resource: Resource<UserEntity>?) {
        // Only ResourceError and Loaded hide loading. InProgress, a null resource and any
        // other state change nothing.
        when (resource) {
            is Resource.ResourceError -> {
                viewModel.hideLoading()
            }

            is Resource.InProgress -> {

            }

            is Resource.Loaded -> {
                //有数据时更新用户信息
                resource.data?.let {
                    // A Loaded resource with null data skips the cache update but still hides
                    // loading.
                    ProfileCache.instance.updateUserInfo(it)
                }
                viewModel.hideLoading()
            }

            else -> {}
        }
    }
}
