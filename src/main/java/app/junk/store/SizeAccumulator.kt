/*
 * Adds each received Long to the shared SizeStats total; a non-Long input throws
 * ClassCastException.
 */
package app.junk.store

import app.junk.stats.SizeStats
import io.reactivex.rxjava3.functions.Consumer
class SizeAccumulator<T : Any>(@JvmField val stats: SizeStats) : Consumer<T> {
    override fun accept(t: T) {
        val size = t as Long
        stats.totalSize += size
    }
}
