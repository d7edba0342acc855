package app.tplist.viewmodel

import app.base.ui.BaseViewModel
import template.model.SignInfo
import androidx.lifecycle.MutableLiveData

class TopicStateHolder : BaseViewModel() {
    /**
     * This holder is the only state the class adds.
     */
    val signLiveData = MutableLiveData<SignInfo>()
}
