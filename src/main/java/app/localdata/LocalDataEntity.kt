/*
 * Base for cached entities, stamped at creation; subclasses may refresh the stamp.
 */
package app.localdata

open class LocalDataEntity(timestamp: Long = System.currentTimeMillis()) {
    var timestamp: Long = timestamp
        private set

    open fun refreshTimestamp() {
        timestamp = System.currentTimeMillis()
    }
}
