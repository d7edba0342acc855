package app.lock.monitor

import android.content.Intent
import androidx.lifecycle.Observer
import app.base.di.AppComponentHolder
import app.lockscreen.LockScreenActivity
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Shows the lock screen when the screen goes off: each SCREEN_OFF event from LockScreenMonitor
 * is checked by ScreenTimeChecker (more than [interval] ms since [startTime]), and a passing one
 * opens LockScreenActivity and restarts the count.
 */
object LockMonitor : InitTask() {

    /** When the count began: start(), then each time the lock screen is shown. */
    @Volatile
    var startTime: Long = 0L

    /** The least time between two lock screens, in ms. */
    @Volatile
    var interval: Long = 0L

    /** Whether a screen-off event opens the lock screen (the KL route's switch, LockRouteService). */
    @Volatile
    var enabled: Boolean = true

    /** The check running for the latest screen-off event (set through ValueSubscriber). */
    @Volatile
    var disposable: Disposable? = null

    val screenOffObserver = Observer<String> { check() }

    override fun start() {
        startTime = System.currentTimeMillis()
        // observeForever is never removed, so screen-off checks run for the life of the process.
        LockScreenMonitor.screenOffEvents.observeForever(screenOffObserver)
    }

    fun check() {
        // Ends the check of the previous event before one starts for this event.
        disposable?.dispose()
        // This timestamp is the value ScreenTimeChecker compares with startTime.
        Observable.just(System.currentTimeMillis())
            .doOnSubscribe(ValueSubscriber)
            .filter { ScreenTimeChecker.apply(it) }
            .subscribe { show() }
    }

    private fun show() {
        // When disabled, the count is not restarted either.
        if (!enabled) return
        // Restarted before opening, so screen-offs within interval ms after this one are filtered
        // out.
        startTime = System.currentTimeMillis()
        val context = AppComponentHolder.app
        context.startActivity(
            Intent(context, LockScreenActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
