/*
 * Parses a JSON string into a HeadCache and stores it on the view model. It then passes to
 * callback the to value of the first cache entry whose from and type match targetId and
 * targetType. Empty input, a failed parse, a null cache list or no match each set an empty string
 * instead.
 */
package app.makepage.body

import app.bottom.model.HeadCache
import core.lifecycle.BindingObservable

class ParseScanResultLambda(
    private val dataHolder: MakePageViewModel,
    private val targetId: String,
    private val targetType: Int,
    private val callback: BindingObservable<String>,
) : Function1<String?, Unit> {
    override fun invoke(json: String?) {
        if (json.isNullOrEmpty()) {
            callback.setValue("")
            return
        }
        var scanResult: HeadCache.CacheEntry? = null
        var localScanResult: HeadCache? = try {
            dataHolder.serviceLazy.value.fromJson(json, HeadCache::class.java)
        } catch (e: Exception) {
            null
        }
        // Stored even when null, so a failed parse also clears headCache.
        dataHolder.headCache = localScanResult
        if (localScanResult == null) {
            callback.setValue("")
            return
        }
        // Only the first matching entry is used, even if later entries also match.
        scanResult = localScanResult!!.cache?.firstOrNull {
            it.from == targetId && it.type == targetType
        }
        if (scanResult != null) {
            callback.setValue(scanResult!!.to)
        } else callback.setValue("")
    }
}
