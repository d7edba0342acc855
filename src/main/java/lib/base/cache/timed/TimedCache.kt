package lib.base.cache.timed

/**
 * A cache whose entries live [expireMillis] ms. It holds only its expiry: no caller stores or reads
 * an entry yet.
 */
class TimedCache<T>(val expireMillis: Long)
