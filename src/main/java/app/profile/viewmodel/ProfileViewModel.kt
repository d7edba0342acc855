package app.profile.viewmodel

import androidx.lifecycle.LiveData
import app.base.ui.BaseViewModel
import app.profile.cache.ProfileCache
import app.vip.bean.PayMenuBean
import app.vip.bean.VipMenuBean
import androidx.lifecycle.MutableLiveData
import profile.network.repos.ProfileRepos

/**
 * titleLiveData comes straight from ProfileCache, so every instance shows the same expiry text.
 */
class ProfileViewModel(private val repository: ProfileRepos) : BaseViewModel() {

  val listState = MutableLiveData<List<VipMenuBean>>()

  val payMenus = MutableLiveData<List<PayMenuBean>>()

  /**
   * 已购买标志
   */
  val flagState = MutableLiveData<Boolean>()

  /**
   * 是vip的情况下需要显示的文案 某某过期
   */
  val titleLiveData: LiveData<String> = ProfileCache.vipExpiryText


}
