/*
 * Supplies four integer settings: priority, retry count, timeout and rank.
 */
package sdk.config

interface IntConfig {
    fun getPriority(): Int
    fun getRetryCount(): Int
    fun getTimeout(): Int
    fun getRank(): Int
}
