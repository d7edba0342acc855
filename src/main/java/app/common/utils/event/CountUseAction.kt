package app.common.utils.event

import android.text.TextUtils
import app.model2.VideoTemplate
import kotlinx.coroutines.withContext
import o0ooO0o0.o00ooo.oo000OOO_2

suspend fun CountUseAction(tpl: VideoTemplate) {
    // The !! throws on a null tempId, before the empty check runs.
    val tplId = tpl.tempId!!
    if (!TextUtils.isEmpty(tplId)) {
        withContext(oo000OOO_2.o0Oo0oO) {
            TplUseCoroutine(tplId)
        }
    }
}
