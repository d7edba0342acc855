package app.profile.viewmodel

import androidx.lifecycle.LiveData
import app.base.ui.BaseViewModel
import app.profile.cache.ProfileCache
import app.vip.bean.PayMenuBean
import app.vip.bean.VipMenuBean
import o00000oO.oO000oO0.o0OOO0Oo
import profile.network.repos.ProfileRepos

/**
 * titleLiveData comes straight from ProfileCache, so every instance shows the same expiry text.
 */
class ProfileViewModel(private val repository: ProfileRepos) : BaseViewModel() {

  val listState = o0OOO0Oo<List<VipMenuBean>>()

  val payMenus = o0OOO0Oo<List<PayMenuBean>>()

  /**
   * 已购买标志
   */
  val flagState = o0OOO0Oo<Boolean>()

  /**
   * 是vip的情况下需要显示的文案 某某过期
   */
  val titleLiveData: LiveData<String> = ProfileCache.vipExpiryText


}
