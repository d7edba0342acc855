package app.tpl.ui.page

import app.lib.common.base.storage.kv.KvStore
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun showFusionGuide(position: Int?) {
    // Only -1 stores the flag; navigation always happens.
    if (position == -1) {
        // Suspends until the flag is written before navigating.
        withContext(Dispatchers.IO) {
            KvStore.instance.putBoolean("fusion_guide", true)
            true
        }
    }
    ARouter.getInstance().build("/preview/act/fusion").navigation()
}
