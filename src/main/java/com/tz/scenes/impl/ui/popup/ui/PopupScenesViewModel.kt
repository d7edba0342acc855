package app.ad.delay

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.junk.model.LiveDataResponse
import app.junk.model.ResultConsumer
import app.scan.EventLogger
import app.scenes.popup.PopupScenesTask
import app.scenes.popup.manager.PopupScenesProvider
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lock.scenes.popup.PopupScenesParam

/**
 * The state one popup scene's pages share (activity scope): the scene ([scenes]) and how it was
 * opened ([popupInfo]), the task list being run with the index of the running task, and whether the
 * scene's ad has finished loading ([loadEndLiveData]).
 */
class PopupScenesViewModel : ViewModel() {

    lateinit var scenes: PopupScenesProvider

    lateinit var popupInfo: PopupScenesParam

    /** True while the popup is on screen; the close button clears it. */
    @JvmField
    val isShowing = AtomicBoolean(false)

    val itemsLiveData = MutableLiveData<List<PopupScenesTask>>()

    val countLiveData = MutableLiveData<Int>()

    val loadEndLiveData = MutableLiveData<LiveDataResponse<Any?>>()

    /** The event parameters of this scene: its flow key under "from" and the flow's extras. */
    fun getParams(): Map<String, String> = popupInfo.buildExtras()

    /** Runs the scene's task list ([ShowTaskLambda]); [onComplete] gets true when it is done. */
    fun play(onComplete: ResultConsumer<Boolean>) {
        // Runs in viewModelScope, so the task run is cancelled when the activity's view model is
        // cleared.
        viewModelScope.launch {
            ShowTaskLambda(this@PopupScenesViewModel, onComplete).run()
        }
    }

    /** Waits until the scene's ad has loaded, at most [timeMillis]. */
    suspend fun waitAdLoadEnd(timeMillis: Long) {
        // Polls every 100 ms, and any value ends the wait, failure included; 1000 gives at most 10
        // checks, 250 waits 300 ms.
        var left = timeMillis
        // Zero or a negative time returns at once.
        while (loadEndLiveData.value == null && left > 0) {
            delay(100)
            left -= 100
        }
    }

    fun onCloseClick() {
        EventLogger.logEventWithParams(popupInfo.scenes, mapOf("function_win" to "close_click"))
    }

    companion object {
        const val logTag = "PopupScenesViewModel"
    }
}
