/*
 * Keeps one process-wide AppInfo in an AtomicReference, empty until something sets it.
 */
package sdk.config

import java.util.concurrent.atomic.AtomicReference

object AppInfoHolder {
    @JvmField
    val ref = AtomicReference<AppInfo>()
}
