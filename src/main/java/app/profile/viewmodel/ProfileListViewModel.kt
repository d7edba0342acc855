package app.profile.viewmodel

import app.base.ui.BaseViewModel
import app.resource.ids2.EntityHolder
import app.vip.bean.AmountMenuBean
import app.vip.bean.PayMenuBean
import app.vip.bean.VipMenuBean
import androidx.lifecycle.MutableLiveData
import com.mc.cpyr.amazing.profile.vm.launchGetAmountInfo
import com.mc.cpyr.amazing.profile.vm.launchInitVipMenu
import kotlinx.coroutines.launch
import profile.network.repos.ProfileReposImpl
import profile.network.repos.RechargeFlow
import profile.network.repos.UserInfoFlow

class ProfileListViewModel : BaseViewModel() {

  val vipMenus: MutableLiveData<MutableList<VipMenuBean>> = MutableLiveData()

  val payMenus: MutableLiveData<List<PayMenuBean>> = MutableLiveData()

  val amountMenus: MutableLiveData<List<AmountMenuBean>> = MutableLiveData()

  val selectedAmount = MutableLiveData<AmountMenuBean>()

  val selectedPay = MutableLiveData<PayMenuBean>()

  val selectIndex = MutableLiveData<Int>()

  /** Set to 1 when a user-info reload has arrived. */
  val refreshFlag = MutableLiveData<Int>()

  /** Asks the page to close. */
  val finishEvent = MutableLiveData<Boolean>()

  private val profileRepos: ProfileReposImpl = ProfileReposImpl.getInstance()

  /** The VIP privilege menu: the one already loaded when there is one, else qp/vmember/v6. */
  fun initVipMenu() {
    if (EntityHolder.entities.isNotEmpty()) {
      vipMenus.value = EntityHolder.entities
      return
    }
    showLoading()
    launch { launchInitVipMenu(profileRepos.getVipInfo(), this@ProfileListViewModel) }
  }

  /** The amounts on sale (qp/recharge/v6); the recommended one is preselected. */
  fun getAmountInfo() {
    showLoading()
    launch { launchGetAmountInfo(profileRepos.commonBlock { RechargeFlow().fetch() }, this@ProfileListViewModel) }
  }

  /** Reloads the user (qp/query/v6); the result lands in ProfileCache. */
  fun queryUserInfo(query: UserInfoFlow) = profileRepos.commonBlock(query)

  /**
   * 选
   */
  fun selectItem(position: Int) {
    // Does nothing if payMenus holds no list; position must be within the list or indexing throws.
    payMenus.getValue()?.run {
      val item = this[position]
      // Compares by ==, so every item equal to the chosen one ends up selected and the rest
      // cleared.
      this.forEach {
        if (it == item) {
          it.sel = true
        } else {
          it.sel = false
        }
      }

      // The same list object is passed back after its flags change.
      payMenus.setValue(this)

      selectedPay.setValue(item)
    }
  }
}
