/*
 * Opens the fusion preview screen. When position is -1, it first stores the "fusion_guide" flag on
 * the IO dispatcher and suspends until the write finishes.
 */
package app.tpl.ui.page

import app.support.util.SpUtil as KvStore
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun showFusionGuide(position: Int?) {
    // A null position or any other value skips the write.
    if (position == -1) {
        withContext(Dispatchers.IO) {
            KvStore.putBoolean("fusion_guide", true)
            true
        }
    }
    ARouter.getInstance().build("/preview/act/fusion").navigation()
}
