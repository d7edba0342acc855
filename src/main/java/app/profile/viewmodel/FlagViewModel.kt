/*
 * Holds a purchased flag as observable LiveData and separately as a plain Boolean; nothing here
 * links them.
 */
package app.profile.viewmodel

import app.base.ui.BaseViewModel
import androidx.lifecycle.MutableLiveData

class FlagViewModel : BaseViewModel() {
  /**
   * 已购买标志
   */
  val flagState = MutableLiveData<Boolean>()
  var flag: Boolean = false
}
