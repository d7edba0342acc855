package app.tplist.viewmodel

import app.base.ui.BaseViewModel
import template.model.SignInfo
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch

class TopicStateHolder : BaseViewModel() {
    /**
     * This holder is the only state the class adds.
     */
    val signLiveData = MutableLiveData<SignInfo>()

    /** Signs in for today (the daily page's attendance); the answer lands in [signLiveData]. */
    fun dailyAttendance() {
        launch { DailyAttendanceCoroutine(this@TopicStateHolder)() }
    }
}
