package app.profile.viewmodel

import app.base.ui.BaseViewModel
import app.vip.bean.AmountMenuBean
import app.vip.bean.PayMenuBean
import app.vip.bean.VipMenuBean
import o00000oO.oO000oO0.o0OOO0Oo
import profile.network.repos.ProfileReposImpl

class ProfileListViewModel : BaseViewModel() {

  val vipMenus: o0OOO0Oo<List<VipMenuBean>> = o0OOO0Oo()

  val payMenus: o0OOO0Oo<List<PayMenuBean>> = o0OOO0Oo()

  val amountMenus: o0OOO0Oo<List<AmountMenuBean>> = o0OOO0Oo()

  val selectedAmount = o0OOO0Oo<AmountMenuBean>()

  val selectedPay = o0OOO0Oo<PayMenuBean>()

  val selectIndex = o0OOO0Oo<Int>()

  private val profileRepos: ProfileReposImpl = ProfileReposImpl.getInstance()


  /**
   * 选
   */
  fun selectItem(position: Int) {
    // Does nothing if payMenus holds no list; position must be within the list or indexing throws.
    payMenus.o0oOoOO0()?.run {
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
      payMenus.ooooOOo(this)

      selectedPay.ooooOOo(item)
    }
  }
}
