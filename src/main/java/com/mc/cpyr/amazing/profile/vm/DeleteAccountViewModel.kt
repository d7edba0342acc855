/*
 * Deletes the current user's account by reading the cached user id, showing loading, asking the
 * profile repository for a deletion flow and collecting its states. A Loaded state clears cached
 * profile and login data, InProgress only hides loading, and other states are ignored.
 */
package com.mc.cpyr.amazing.profile.vm

import androidx.lifecycle.viewModelScope
import app.base.ui.BaseViewModel
import app.resource.ids2.LoginCache
import app.profile.cache.ProfileCache
import profile.network.repos.ProfileReposImpl
import app.common.resource.Resource.InProgress
import app.common.resource.Resource.Loaded
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class DeleteAccountViewModel : BaseViewModel() {

    fun deleteAccount() {
        launchOnUI {
            // A null or empty cached id ends the block early, so no loading is shown and no
            // request is made.
            val userId = ProfileCache.instance.getUserId()?.takeIf { it.isNotEmpty() } ?: return@launchOnUI
            showLoading()
            val deleteAccountAction = ProfileReposImpl.getInstance().deleteAccount(userId)
            deleteAccountAction
                .let { resources ->
                    viewModelScope.launch {
                        // Collection runs in its own coroutine on viewModelScope, so it stops when
                        // the view model is cleared.
                        resources.collect { state ->
                            when (state) {
                                is Loaded -> {
                                    // Deletion confirmed: drop the cached user and login data
                                    ProfileCache.instance.updateUserInfo(null)
                                    LoginCache.instance.clear()
                                    hideLoading()
                                }

                                is InProgress -> {
                                    hideLoading()
                                }

                                else -> {}
                            }
                        }
                    }
                }
        }
    }
}
