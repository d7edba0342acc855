/*
 * Decides whether a display may happen now, from a rule string and counters kept in the key-value
 * store. checkDisplayThisTime picks the count-interval or time-interval strategy from
 * limitRule.limitType. Both strategies read counters through the Repository and, unless it is a
 * dry run, advance them; the time strategy also stamps the last allowed time.
 * isDailyShowCountAllow and incDailyShowCount cap shows per day under repo.key, and
 * isEnabledAfterInstall holds display back for timeWindow seconds after the boot time.
 * BaseLimitRule parses ruleValue, and SimpleCountRepository maps each counter to its own store
 * key, returning 0 when that key is empty.
 */
package app.deeplink

import app.init3.AppSdk as AppProxy
import app.crypto.AppConfig
import java.util.Calendar
import kotlin.math.abs
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import app.base.core.lib.kv.store.KvEntity
import app.base.kv.KvLite
import ad.log.Logger

class CountLimitRecorder(
        private val limitRule: LimitRule,
        private val repo: Repository,
        private val log: Logger
) {

    // 返回值为true,则允许展示
    private suspend fun checkDisplayThisTimeCountStrategy(isDryRun: Boolean): Boolean {
        // c0 is the total count that must be reached before anything is shown, and c1 is how many
        // calls to skip between shows, both parsed from a "n#m" ruleValue.
        val pair = limitRule.limitRange
        val c0 = pair.first
        val c1 = pair.second
        // 基于展示次数间隔的策略, 主规则
        val countAll = repo.getDisplayCount()
        // The total is written before the threshold test, so every non-dry call is counted, even a
        // rejected one, while the test below still uses the value read before the increment.
        if (!isDryRun) {
            repo.updateDisplayCount(countAll + 1)
        }
        val daily = repo.getDailyDisplayCount()
        log.logDebug("$c0, $c1; [$countAll, $daily]")
        if (countAll < c0) {
            log.logInfo("${decode(byteArrayOf(-70, -43, -11, -104, -7, -115, -18, -122, -90, -42, -75), 212)} $c0:$countAll")
            return false
        }
        // The daily counter only advances once the c0 threshold is passed, and the modulus below
        // uses the value read before this write.
        if (!isDryRun) {
            repo.setDisplayCount(daily + 1)
        }
        if (c1 > 0) {
            // 0代表不间隔两次, 1表示隔了1次, n表示隔了n次
            if (daily % (c1 + 1) != 0) {
                log.logInfo("${decode(byteArrayOf(11, 100, 68, 41, 72, 60, 95, 55, 23, 115, 16, 62), 101)} $c1:$daily")
                return false
            }
        }
        return true
    }

    // 基于时间间隔的策略, 距上一次展示不足 ruleValue 秒则不展示
    private suspend fun checkDisplayThisTimeTimeStrategy(isDryRun: Boolean): Boolean {
        // ruleValue holds seconds, converted here to milliseconds, so "60" gives 60000. A
        // non-numeric value gives 0, and then the gap test below can never reject.
        val limitTime = (limitRule.ruleValue.toLongOrNull() ?: 0L) * 1000

        val countAll = repo.getDisplayCount()
        if (!isDryRun) {
            repo.updateDisplayCount(countAll + 1)
        }
        val lastTime = repo.getPreviousDisplayTime()
        // abs keeps the gap positive if the clock moved backwards. A stored time of 0 (never set)
        // yields a very large gap, so the first call passes.
        val disTime = abs(System.currentTimeMillis() - lastTime)
        if (disTime < limitTime) {
            log.logInfo("${decode(byteArrayOf(41, 65, 36, 4, 109, 3, 119, 18, 96, 22, 119, 27, 59, 83, 50, 65, 97, 15, 96, 20, 52, 87, 56, 85, 48), 93)}.[$disTime < $limitTime]")
            return false
        }
        val daily = repo.getDailyDisplayCount()
        if (!isDryRun) {
            repo.setDisplayCount(daily + 1)
        }
        if (!isDryRun) {
            // Passing 0 makes setPreviousDisplayTime store the current time instead.
            repo.setPreviousDisplayTime(0)
        }
        log.logDebug("${decode(byteArrayOf(63, 92, 63, 90, 42, 94, 126, 23, 121, 13, 104, 26, 108, 13, 97), 94)}.[($disTime > $limitTime),  $countAll, $daily]")
        return true
    }

    // 返回值为true,则允许展示
    suspend fun checkDisplayThisTime(dryRun: Boolean): Boolean {
        // Only the exact string "time" selects the time strategy; every other value, including
        // "count", uses the count strategy.
        return if (limitRule.limitType == "time") {
            checkDisplayThisTimeTimeStrategy(dryRun)
        } else {
            checkDisplayThisTimeCountStrategy(dryRun)
        }
    }

    // 今日累计的展示次数
    suspend fun incDailyShowCount(isDryRun: Boolean) {
        val key = repo.key
        // A dry run returns without touching the store.
        if (isDryRun) return
        // Reads the stored count with a default of 0 and writes it back plus one, awaiting each
        // step.
        val old = KvLite.async.getIntAsync(key, 0).await()
        KvLite.async.setIntAsync(key, old + 1).await()
    }

    suspend fun isDailyShowCountAllow(): Boolean {
        val dailyShowCount = limitRule.dailyLimit
        // A limit of zero or less means there is no daily cap.
        if (dailyShowCount <= 0) {
            return true
        }
        val key = repo.key
        if (key.isEmpty()) {
            // 没有可用的 key, 不做限制
            return true
        }
        // A missing entry is replaced by an empty KvEntity so that time and version can still be
        // read below.
        val kvEntity = KvLite.async.getKvRaw(key).defaultIfEmpty(KvEntity("")).await()
        val lastTime = kvEntity.time
        // A version of 0 is taken as a never-written entry and counts as zero shows.
        val currCount = if (kvEntity.version == 0L) {
            0
        } else {
            kvEntity.countAll
        }
        // A count equal to the limit is still allowed: with a limit of 3, a count of 3 passes and
        // a count of 4 goes on to the day check.
        if (currCount <= dailyShowCount) {
            log.logDebug("${decode(byteArrayOf(85, 58, 89, 50, 18, 125, 19, 51, 80, 63, 74, 36, 80, 112, 28, 117, 24, 113, 5, 43), 57)} $currCount < $dailyShowCount")
            return true
        } else {
            // A timestamp under one second is treated as never set, so display is allowed rather
            // than blocked.
            if (lastTime < 1_000L) {
                // 初始化的值, 到这里了, 说明当前应该是大于0, 且>maxShowCount的, 处理异常
                return true
            }
            val calendar1 = Calendar.getInstance()
            val calendar2 = Calendar.getInstance()
            calendar1.timeInMillis = System.currentTimeMillis()
            calendar2.timeInMillis = lastTime
            // A different day-of-year in the default calendar means a new day. The counter is
            // reset in the background, and true is returned without waiting for that reset.
            if (calendar1[Calendar.DAY_OF_YEAR] != calendar2[Calendar.DAY_OF_YEAR]) {
                GlobalScope.launch {
                    // 认为是新的一天了
                    KvLite.async.setIntAsync(key, 0).await()
                    log.logDebug(decode(byteArrayOf(-113, -22, -103, -4, -120, -88, -60, -85, -56, -93, -125, -32, -113, -6, -108, -32), 253))
                }
                return true
            }
        }
        // Reached only when the count is over the limit on the same day.
        log.logDebug("${decode(byteArrayOf(85, 58, 89, 50, 18, 125, 19, 51, 80, 63, 74, 36, 80, 112, 28, 117, 24, 113, 5, 43), 57)} $currCount > $dailyShowCount")
        return false
    }

    suspend fun isEnabledAfterInstall(): Boolean {
        // Result used when the boot-time lookup fails, so an error lets display through.
        val isDelay = true
        val delayTime = limitRule.timeWindow
        // A window of zero or less turns the startup delay off.
        if (delayTime <= 0) {
            log.logTrace(decode(byteArrayOf(-116, -29, -61, -84, -62, -30, -122, -29, -113, -18, -105, -73, -44, -69, -43, -79, -40, -84, -59, -86, -60), 226))
            return true
        }
        return AppProxy.getBootTime()
            .map { bootAt ->
                val curr = System.currentTimeMillis()
                // Elapsed seconds since the boot time. With a window of 60 and a boot 100 seconds
                // ago, isPass is true; at 30 seconds it is false.
                val pass = abs(curr - bootAt) / 1000L
                val isPass = pass > delayTime
                if (!isPass) {
                    log.logTrace("delay [$delayTime -> $pass]")
                }
                isPass
            }
            .onErrorReturnItem(isDelay)
            .await()
    }

    /**
     * Rule inputs: dailyLimit caps shows per day, limitType picks the strategy, limitRange is the
     * parsed count pair, timeWindow is the startup delay in seconds, and ruleValue is the raw rule
     * string.
     */
    interface LimitRule {
        val dailyLimit: Int
        val limitType: String
        val limitRange: Pair<Int, Int>
        val timeWindow: Long// 延迟
        val ruleValue: String
    }

    abstract class BaseLimitRule : LimitRule {

        /**
         * Caches the last parsed ruleValue together with its type, so limitType does not have to
         * parse the same string again.
         */
        class RuleState {
            var key = ""
            var type = LIMIT_RULE_TYPE_COUNT
        }

        val state = RuleState()

        override val limitType: String
            get() {
                // 到这里用于判断业务的限制类型
                val key: String = ruleValue
                return if (state.key == key) {
                    // 优化效率, 缓存上一次的分析结果
                    state.type
                } else {
                    // n#m   展示次数, 展示间隔次数
                    // 60   表示限制1分钟内展示
                    var type = LIMIT_RULE_TYPE_COUNT
                    // Any '#' means count type. Otherwise a positive number means time type.
                    // Anything else falls back to count without being cached, so it is parsed
                    // again on the next call.
                    if (key.indexOf('#') != -1) {
                        type = LIMIT_RULE_TYPE_COUNT
                        state.key = key
                        state.type = type
                    } else {
                        val time = key.toLongOrNull() ?: 0L
                        if (time > 0) {
                            type = LIMIT_RULE_TYPE_TIME
                            state.key = key
                            state.type = type
                        }
                    }
                    type
                }
            }

        override val limitRange: Pair<Int, Int>
            get() {
                val num0: Int
                val num1: Int
                val arrList = ruleValue.let {
                    if (it.isEmpty()) {
                        null
                    } else {
                        it.split('#')
                    }
                }
                // "5#2" gives (5, 2), while "5" or "" gives (0, 0). A part that is not a number
                // becomes 0, so "a#2" gives (0, 2).
                if (arrList == null || arrList.size < 2) {
                    num0 = 0
                    num1 = 0
                } else {
                    num0 = arrList[0].toIntOrNull() ?: 0
                    num1 = arrList[1].toIntOrNull() ?: 0
                }
                return Pair(num0, num1)
            }

        override val timeWindow: Long
            get() {
                // Uses refreshSeconds when the config chain is present; otherwise 60.
                return AppConfig.config?.sdkConfig?.refreshSeconds ?: 60
            }
    }

    interface Repository {
        val key: String
        suspend fun updateDisplayCount(count: Int): Int // 更新展示次数, 返回新的值
        suspend fun getDisplayCount(): Int // 展示次数
        suspend fun getDailyDisplayCount(): Int // 某规则当日累计展示次数
        suspend fun setDisplayCount(count: Int): Int  // 更新某规则当日累计展示次数, 返回新的值
        suspend fun getPreviousDisplayTime(): Long  // 上一次允许展示时间
        suspend fun setPreviousDisplayTime(time: Long): Long  // 更新上一次允许展示时间
    }

    /**
     * Stores each counter under its own abstract key. Each operation does nothing and returns 0
     * when its key is empty, which lets a subclass turn one counter off.
     */
    abstract class SimpleCountRepository : Repository {
        abstract val countKey: String  // 展示次数
        abstract val timeKey: String // 上一次允许展示时间
        abstract val dailyCountKey: String // 某规则当日累计展示次数
        abstract val baseKey: String

        override val key: String
            get() = baseKey

        override suspend fun updateDisplayCount(count: Int): Int {
            return if (countKey.isEmpty()) {
                0
            } else {
                // The total count is written through the synchronous store API, while the daily
                // count and the time use the async API and are awaited.
                KvLite.setInt(countKey, count)
                count
            }
        }

        override suspend fun getDisplayCount(): Int {
            return if (countKey.isEmpty()) {
                0
            } else {
                KvLite.getInt(countKey, 0)
            }
        }

        override suspend fun getDailyDisplayCount(): Int {
            return if (dailyCountKey.isEmpty()) {
                0
            } else {
                KvLite.getInt(dailyCountKey, 0)
            }
        }

        override suspend fun setDisplayCount(count: Int): Int {
            return if (dailyCountKey.isEmpty()) {
                0
            } else {
                KvLite.async.setIntAsync(dailyCountKey, count).await()
                count
            }
        }

        override suspend fun getPreviousDisplayTime(): Long {
            return if (timeKey.isEmpty()) {
                0
            } else {
                KvLite.async.getLong(timeKey, 0L).await()
            }
        }

        override suspend fun setPreviousDisplayTime(time: Long): Long {
            if (timeKey.isEmpty()) {
                return 0
            }
            // A time of zero or less stands for now.
            val ts = if (time > 0L) {
                time
            } else {
                System.currentTimeMillis()
            }
            KvLite.async.setLongAsync(timeKey, ts).await()
            return ts
        }
    }

    companion object {
        // 限制类型: 按展示次数间隔来展示, 默认
        private const val LIMIT_RULE_TYPE_COUNT = "count"
        // 限制类型: 按展示时间间隔来展示
        private const val LIMIT_RULE_TYPE_TIME = "time"

        // 按异或链把字节数组还原为 UTF-8 字符串
        private fun decode(bytes: ByteArray, key: Int): String {
            // Works backwards from the last byte so that each byte is XORed with its neighbour
            // before that neighbour is changed; the passed array is modified in place.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor key).toByte()
            return String(bytes, Charsets.UTF_8)
        }
    }
}
