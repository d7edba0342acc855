/*
 * Copies a loaded VideoTemplate list into the entities list held by LoginCache and ends the view
 * model's loading state. collectCollect feeds every Resource through emit in order; an error only
 * hides loading, and InProgress does nothing.
 */
package com.mc.cpyr.amazing.profile.vm

import app.model2.VideoTemplate
import app.profile.viewmodel.ProfileViewModel
import app.resource.ids2.LoginCache
import kotlinx.coroutines.flow.FlowCollector
import app.common.resource.Resource

class CollectEmitter(private val viewModel: ProfileViewModel) :
    FlowCollector<Resource<List<VideoTemplate>>> {
        override suspend fun emit(resource: Resource<List<VideoTemplate>>) {
            when (resource) {
                is Resource.ResourceError -> {
                    viewModel.hideLoading()
                }

                is Resource.InProgress -> {

                }

                is Resource.Loaded -> {
                    resource.data?.let {
                        LoginCache.instance.entities.value?.clear()
                        LoginCache.instance.entities.value?.addAll(it)
                        // clear and addAll change the held list in place without assigning value,
                        // so this self-assignment sets value again after the copy. If value is
                        // null, both calls are skipped and null is reassigned.
                        LoginCache.instance.entities.value = LoginCache.instance.entities.value
                    }
                    //收藏列表
                    viewModel.hideLoading()
                }

                else -> {}
            }
        }
    }
