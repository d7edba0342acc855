package app.profile.viewmodel

import app.base.ui.BaseViewModel
import o00000oO.oO000oO0.o0OOO0Oo

class FlagViewModel : BaseViewModel() {
  /**
   * 已购买标志
   */
  val flagState = o0OOO0Oo<Boolean>()
  /**
   * Plain field separate from flagState; nothing here keeps them in step.
   */
  var flag: Boolean = false
}
