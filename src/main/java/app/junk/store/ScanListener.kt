package app.junk.store

import app.junk.core.db.entity.JunkDbEntity
import app.junk.model.JunkAppInfo
import oo0OoooO.o00ooo.o00ooo.o0oOoOO0.oOO0O_2

interface ScanListener {
    /**
     * results and consumer may be null, and implementations must handle both.
     */
    fun onScanResults(
        results: Map<String, List<JunkDbEntity>>?,
        scanType: Int,
        consumer: oOO0O_2<JunkAppInfo?>?
    )
}
