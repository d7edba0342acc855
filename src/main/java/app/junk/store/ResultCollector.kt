/*
 * Appends each SizeStats passed to accept to the shared results list, which the scanner fills
 * during its tree walk and reads afterwards.
 */
package app.junk.store

import android.content.Context
import app.junk.core.db.entity.JunkDbEntity
import app.junk.stats.SizeStats
import io.reactivex.rxjava3.functions.Consumer

class ResultCollector<T>(
    scanner: SafStorageScanner,
    ctx: Context,
    val pkgGroups: Map<String, List<JunkDbEntity>>,
    val results: MutableList<SizeStats>
) : Consumer<SizeStats> {
    override fun accept(result: SizeStats) {
        results.add(result)
    }
}
