/*
 * Ignores its Int argument, routes to the camera result page through ARouter and finishes the scan
 * activity.
 */
package app.syrirel.loadingresult

import app.photo.scan.ScanActivity
import com.alibaba.android.arouter.launcher.ARouter

internal class ResultNavigateCallback(private val activity: ScanActivity) : Function1<Int, Unit> {
    override fun invoke(value: Int) {
        ARouter.getInstance().build("/magic/camera/result/main").navigation()
        activity.finish()
    }
}
