package app.tplist.viewmodel

import app.base.ui.BaseViewModel
import template.model.SignInfo
import o00000oO.oO000oO0.o0OOO0Oo

class TopicStateHolder : BaseViewModel() {
    /**
     * This holder is the only state the class adds.
     */
    val stateLiveData = o0OOO0Oo<SignInfo>()
}
