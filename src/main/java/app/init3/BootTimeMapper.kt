/*
 * Maps the last stored boot time to a Completable. A value above 1000 counts as an earlier boot,
 * so only a warning is logged. Otherwise the current time is logged, reported as an event and
 * written under tag.
 */
package app.init3

import app.init3.EventDispatcher
import app.base.kv.KvLite
import app.init3.AppSdk
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

class BootTimeMapper(val tag: String) : Function<Long, Completable> {
    override fun apply(last: Long): Completable {
        // For example, last = 0 stores the current time, while last = 1500 completes at once.
        return if (last > 1000L) {
            val logger = AppSdk.logger()
            logger.warn("already boot [" + tag + "], " + last)
            Completable.complete()
        } else {
            val time = System.currentTimeMillis()
            val logger = AppSdk.logger()
            logger.info("set boot [" + tag + "], " + time)
            EventDispatcher.logError("A_app_first_time")
            // Now is stored in KvLite, then again through its dao(). The dao's result is dropped by
            // StateMapper.
            KvLite.putLong(tag, time)
            val v = KvLite.dao().putLong(tag, time)
            v.flatMapCompletable(StateMapper)
        }
    }
}
