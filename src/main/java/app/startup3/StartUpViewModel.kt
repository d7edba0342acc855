/*
 * Holds the start-up user info state. RetryClickListener writes mutableUserInfo, userInfo exposes
 * the same object as read-only LiveData, and repository comes from ProfileReposImpl.getInstance().
 */
package app.startup3

import androidx.lifecycle.LiveData
import app.base.ui.BaseViewModel
import app.common.resource.Resource
import app.vip.bean.UserEntity
import core.lifecycle.BindingObservable
import profile.network.repos.ProfileReposImpl

class StartUpViewModel : BaseViewModel() {

    val mutableUserInfo = BindingObservable<Resource<UserEntity>?>()
    val userInfo: LiveData<Resource<UserEntity>?> = mutableUserInfo

    val repository: ProfileReposImpl = ProfileReposImpl.getInstance()
}
