package app.common.utils.event

import android.text.TextUtils
import app.base.ui.BaseViewModel
import kotlinx.coroutines.withContext
import o0ooO0o0.o00ooo.oo000OOO_2

class CountViewModel : BaseViewModel() {
    fun countShow(list: List<String>) {
        launch {
            // An empty list would make lastIndex -1, so the substring below would throw; nothing
            // is sent instead.
            if (list.isEmpty()) return@launch
            val sb = StringBuilder()
            // Each item gets a trailing comma that is trimmed afterwards: ["a","b"] becomes "a,b".
            list.forEach { item ->
                sb.append(item).append(",")
            }
            // Drop the trailing comma
            val ids = sb.substring(0, sb.lastIndex)
            withContext(oo000OOO_2.o0Oo0oO) {
                TplShowAction(ids)
            }
        }
    }

    fun countClick(tempId: String) {
        launch {
            if (!TextUtils.isEmpty(tempId)) {
                withContext(oo000OOO_2.o0Oo0oO) {
                    TplClickCoroutine(tempId)
                }
            }
        }
    }
}
