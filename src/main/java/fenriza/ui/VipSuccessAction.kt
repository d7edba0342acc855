/*
 * Runs after a successful VIP purchase, reporting a success point and opening the preview route,
 * the same route used after an ad reward.
 */
package fenriza.ui

import com.alibaba.android.arouter.launcher.ARouter as Router
import app.strings.FaceTypeManager

object VipSuccessAction : () -> Unit {
    override fun invoke() {
        FaceTypeManager.reportPoint("photo_limit_access_vip_succeed")
        Router.getInstance()
            .build("/photo/preview")
            .navigation()
    }
}
