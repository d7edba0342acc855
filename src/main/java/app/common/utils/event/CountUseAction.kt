/*
 * Reports a template's use through onTplUse on the IO dispatcher.
 */
package app.common.utils.event

import android.text.TextUtils
import app.model2.VideoTemplate
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
suspend fun CountUseAction(tpl: VideoTemplate) {
    // A null id throws here, while an empty id is skipped below.
    val tplId = tpl.tempId!!
    if (!TextUtils.isEmpty(tplId)) {
        withContext(Dispatchers.IO) {
            onTplUse(tplId)
        }
    }
}
