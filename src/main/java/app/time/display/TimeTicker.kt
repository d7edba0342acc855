/*
 * Publishes the current time, date and weekday as LiveData text and keeps them current from system
 * time broadcasts. Construction refreshes once and then registers the receiver. Each tick, time
 * change or timezone change calls refreshTime, which reuses one Calendar, resets its zone and
 * time, and sets all four LiveData values. Because refreshTime uses setValue, it and the
 * constructor must run on the main thread.
 */
package app.time.display

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.format.DateFormat
import app.base.lib.kit.core.model.base.BaseTicker
import ad.log.Logger
import app.route.Action
import androidx.lifecycle.MutableLiveData
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicBoolean

class TimeTicker : BaseTicker(), Action {

    private val log = Logger.create("timedate")
    
    class TimeFormatLock


    private val timerLock = TimeFormatLock()

    val timeText = MutableLiveData<CharSequence>()

    val dateText = MutableLiveData<CharSequence>()

    val weekdayText = MutableLiveData<CharSequence>()

    val lastCalendar = MutableLiveData<Calendar>()

    private val calendar by lazy {
        // On first access, the instance is also posted to lastCalendar, so observers hold the same
        // Calendar object that each refresh mutates.
        Calendar.getInstance().also { lastCalendar.postValue(it) }
    }

    private val registered = AtomicBoolean()

    override fun register() {
        // compareAndSet makes repeated register calls add the receiver once, and unregister acts
        // only after a successful register.
        if (registered.compareAndSet(false, true)) {
            context.registerReceiver(tickReceiver, IntentFilter().apply {
                addAction(Intent.ACTION_TIME_TICK)
                addAction(Intent.ACTION_TIME_CHANGED)
                addAction(Intent.ACTION_TIMEZONE_CHANGED)
            })
            log.info("reg tick")
        }
    }

    override fun unregister() {
        if (registered.compareAndSet(true, false)) {
            context.unregisterReceiver(tickReceiver)
            log.info("unreg tick")
        }
    }

    /**
     * Declared above init so it is already initialised when init calls register().
     */
    private val tickReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == Intent.ACTION_TIME_TICK || intent.action == Intent.ACTION_TIME_CHANGED ||
                intent.action == Intent.ACTION_TIMEZONE_CHANGED) {
                refreshTime()
            }
        }
    }

    init {
        refreshTime()
        register()
    }

    fun refreshTime() {
        // The zone is reset on every refresh so that a timezone broadcast shows up in the
        // formatted text.
        calendar.timeZone = TimeZone.getDefault()
        calendar.timeInMillis = System.currentTimeMillis()
        lastCalendar.setValue(calendar)

        // "HH" is 24-hour and zero-padded; 9:05 pm formats as 21:05.
        timeText.setValue(DateFormat.format("HH:mm", calendar))
        // "M" is the unpadded month and "dd" the two-digit day, so March 5 yields 3 and 05 around
        // the literal characters.
        dateText.setValue(DateFormat.format("M\u6708dd\u65e5", calendar))
        // "EEEE" gives the full weekday name in the default locale.
        weekdayText.setValue(DateFormat.format("EEEE", calendar))
    }

}
