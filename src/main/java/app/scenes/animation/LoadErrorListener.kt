/*
 * When Lottie reports a load failure, this logs it and finishes the host activity through the
 * fragment's closeAndFinish.
 */
package app.scenes.animation

import app.log.VLog
import com.airbnb.lottie.LottieListener

internal class LoadErrorListener(private val fragment: ScenesAnimFragment) : LottieListener<Throwable> {
    override fun onResult(throwable: Throwable?) {
        VLog.scoped("LockContract").i("动画加载失败--")
        this.fragment.closeAndFinish()
    }
}
