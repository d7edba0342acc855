/*
 * Sends template show and click counts from view-model coroutines, doing the work on the IO
 * dispatcher. Shown ids are joined into one comma-separated string for TplShowAction, and each
 * non-empty clicked id goes to onTplClick.
 */
package app.common.utils.event

import android.text.TextUtils
import app.base.ui.BaseViewModel
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
class CountViewModel : BaseViewModel() {
    fun countShow(list: List<String>) {
        launch {
            // Returning early on an empty list also keeps substring from getting an end index of
            // -1 below.
            if (list.isEmpty()) return@launch
            val sb = StringBuilder()
            // For example, ["a", "b"] builds "a,b," and is cut to "a,b".
            list.forEach { item ->
                sb.append(item).append(",")
            }
            // Drop the trailing comma
            val ids = sb.substring(0, sb.lastIndex)
            withContext(Dispatchers.IO) {
                TplShowAction(ids)
            }
        }
    }

    fun countClick(tempId: String) {
        launch {
            if (!TextUtils.isEmpty(tempId)) {
                withContext(Dispatchers.IO) {
                    onTplClick(tempId)
                }
            }
        }
    }
}
