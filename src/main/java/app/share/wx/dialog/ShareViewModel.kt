/*
 * Holds a boolean and a string Resource LiveData for the share dialog; saveToGallery posts its
 * result into boolLiveData.
 */
package app.share.wx.dialog

import app.common.resource.Resource
import app.base.ui.BaseViewModel
import androidx.lifecycle.MutableLiveData

class ShareViewModel: BaseViewModel() {
    val boolLiveData = MutableLiveData<Resource<Boolean>>()
    val stringLiveData = MutableLiveData<Resource<String>>()
}
