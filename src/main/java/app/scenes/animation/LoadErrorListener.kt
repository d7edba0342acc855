package app.scenes.animation

import app.log.VLog
import oOO0O.o00O0OoO.o00ooo.ooO00oo

internal class LoadErrorListener(private val fragment: ScenesAnimFragment) : ooO00oo<Throwable> {
    /**
     * Any load failure, even with a null throwable, closes the hosting activity.
     */
    override fun o00ooo(throwable: Throwable?) {
        VLog.scoped("LockContract").i("动画加载失败--")
        this.fragment.closeAndFinish()
    }
}
