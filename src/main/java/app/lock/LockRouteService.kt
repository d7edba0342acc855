package app.lock

import android.content.Context
import app.lock.monitor.LockMonitor
import app.route.core.pipe.LockScreenConfig
import com.alibaba.android.arouter.facade.template.IProvider
import com.tz.gg.pipe.kl.KL

/**
 * The lock-screen service of route "/kls/kl" (the [KL] provider): while enabled, a screen-off event
 * opens the lock screen (LockMonitor); its config gives LockMonitor's interval.
 */
class LockRouteService : KL {

    override var isEnabled: Boolean = true
        set(value) {
            field = value
            LockMonitor.enabled = value
        }

    override val config: LockScreenConfig
        get() = LockScreenConfig(LockMonitor.interval)

    override fun init(context: Context?) {
        LockMonitor.enabled = isEnabled
    }
}
