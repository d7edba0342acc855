/*
 * Callback that receives scan results grouped by string key, the scan type and an optional per-app
 * consumer.
 */
package app.junk.store

import app.junk.core.db.entity.JunkDbEntity
import app.junk.model.JunkAppInfo
import io.reactivex.rxjava3.functions.Consumer
interface ScanListener {
    fun onScanResults(
        results: Map<String, List<JunkDbEntity>>?,
        scanType: Int,
        consumer: Consumer<JunkAppInfo>?
    )
}
