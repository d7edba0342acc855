package app.share.wx.dialog

import app.common.resource.Resource
import app.base.ui.BaseViewModel
import o00000oO.oO000oO0.o0OOO0Oo

class ShareViewModel: BaseViewModel() {
    /**
     * Holders carry Resource values, so observers see loading, success or error states.
     */
    val boolLiveData = o0OOO0Oo<Resource<Boolean>>()
    val stringLiveData = o0OOO0Oo<Resource<String>>()
}
