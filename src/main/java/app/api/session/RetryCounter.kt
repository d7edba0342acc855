/*
 * Tracks retry and attempt counts; reset leaves baseAttempts unchanged.
 */
package app.api.session

/**
 * 重试计数器。
 */
class RetryCounter {
    var retries: Int = 0
    var attempts: Int = 1
    var baseAttempts: Int = 1

    fun increment() {
        attempts += 1
    }

    /** 重置 retries 与 attempts */
    fun reset() {
        retries = 0
        attempts = 1
    }
}
