package app.profile.viewmodel

import app.base.ui.BaseViewModel
import app.vip.bean.AmountMenuBean
import app.vip.bean.PayMenuBean
import app.vip.bean.VipMenuBean
import androidx.lifecycle.MutableLiveData
import profile.network.repos.ProfileReposImpl

class ProfileListViewModel : BaseViewModel() {

  val vipMenus: MutableLiveData<List<VipMenuBean>> = MutableLiveData()

  val payMenus: MutableLiveData<List<PayMenuBean>> = MutableLiveData()

  val amountMenus: MutableLiveData<List<AmountMenuBean>> = MutableLiveData()

  val selectedAmount = MutableLiveData<AmountMenuBean>()

  val selectedPay = MutableLiveData<PayMenuBean>()

  val selectIndex = MutableLiveData<Int>()

  private val profileRepos: ProfileReposImpl = ProfileReposImpl.getInstance()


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
