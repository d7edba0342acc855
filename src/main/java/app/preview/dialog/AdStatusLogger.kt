/*
 * Ad status callback that writes every status it receives to the log under the preview tag.
 */
package app.preview.dialog

import app.log.VLog
import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusLogger : (AdStatus) -> Unit  {
    private const val TAG = "preview::"

    override fun invoke(adStatus: AdStatus) {
        VLog.scoped(TAG).i("保存成功弹窗加载广告：$adStatus")
    }
}
