/*
 * Handles the outcome of a rewarded ad that PopResultConsumer starts when its pop-up result is -3.
 * The result is cast to AdResult and only its status is acted on: REWARD reports a success point
 * and opens the "/photo/preview" route, and ERROR shows a failure toast.
 */
package fenriza.ui

import app.ad.impl.data.AdResult
import app.widget.ui.common.tips.util.showToast
import app.junk.model.ResultConsumer
import app.log.VLog
import com.alibaba.android.arouter.launcher.ARouter as Router
import app.strings.FaceTypeManager
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import fenriza.R

class AdResultConsumer<T>(
    val pageHolder: PopResultConsumer<*>,
    val adResult: Int?,
) : ResultConsumer<T> {

    override fun accept(status: T) {
        // Any value that is not an AdResult throws ClassCastException here.
        val result = status as AdResult<*>
        val logger = VLog.scoped("magic:cam")
        logger.d("adResult = $adResult")
        val state = result.status
        when (state) {
            AdStatus.REWARD -> {
                FaceTypeManager.reportPoint("photo_limit_access_ad_succeed")
                Router.getInstance()
                    .build("/photo/preview")
                    .navigation()
            }
            // The fragment held by pageHolder provides the context for the string; any other
            // status is ignored.
            AdStatus.ERROR -> {
                val fragment = pageHolder.owner
                val message = fragment.getString(R.string.magic_camera_limit_access_once_failed_tx)
                showToast(message)
            }
            else -> {}
        }
    }
}
