package app.wallpaper.tab

import app.junk.model.ResultConsumer
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdStatusAction<T>(private val action: () -> Unit) : ResultConsumer<AdStatus> {

    /**
     * A null status gives a null ordinal and falls to the no-op branch.
     */
    override fun accept(t: AdStatus) {
        // only the status at ordinal 6 fires the action
        when (t?.ordinal) {
            6 -> action.invoke()
            else -> {}
        }
    }
}
