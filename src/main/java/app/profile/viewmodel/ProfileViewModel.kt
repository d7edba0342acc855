/*
 * Loads profile data through the injected ProfileRepos. Each load launches a coroutine and passes
 * the repository result and this view model to collectVipMenu or collectCollect. titleLiveData
 * reads ProfileCache directly, so it changes independently of these calls.
 */
package app.profile.viewmodel

import androidx.lifecycle.LiveData
import app.base.ui.BaseViewModel
import app.profile.cache.ProfileCache
import app.resource.ids2.LoginCache
import app.vip.bean.PayMenuBean
import app.vip.bean.VipMenuBean
import androidx.lifecycle.MutableLiveData
import com.mc.cpyr.amazing.profile.vm.collectCollect
import com.mc.cpyr.amazing.profile.vm.collectVipMenu
import kotlinx.coroutines.launch
import profile.network.repos.ProfileRepos

class ProfileViewModel(private val repository: ProfileRepos) : BaseViewModel() {

  val listState = MutableLiveData<MutableList<VipMenuBean>>()

  val payMenus = MutableLiveData<List<PayMenuBean>>()

  /**
   * 已购买标志
   */
  val flagState = MutableLiveData<Boolean>()

  /**
   * 是vip的情况下需要显示的文案 某某过期
   */
  val titleLiveData: LiveData<String?> = ProfileCache.vipExpiryText

  /** Loads the VIP privilege menu (qp/vmember/v6) into listState. */
  fun initVipMenu() {
    showLoading()
    launch { collectVipMenu(repository.getVipInfo(), this@ProfileViewModel) }
  }

  /** Loads the collected templates of [tempIds] into LoginCache.entities; none (logged out) empties it. */
  fun getCollect(tempIds: List<String>?) {
    // A null or empty list clears LoginCache and returns without a request, so getQpInfoById never
    // receives an empty list.
    if (tempIds.isNullOrEmpty()) {
      LoginCache.clear()
      return
    }
    launch { collectCollect(repository.getQpInfoById(tempIds), this@ProfileViewModel) }
  }

}
