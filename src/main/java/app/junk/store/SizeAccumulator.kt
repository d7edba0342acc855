package app.junk.store

import app.junk.stats.SizeStats
import oo0OoooO.o00ooo.o00ooo.o0oOoOO0.oOO0O_2

class SizeAccumulator<T>(@JvmField val stats: SizeStats) : oOO0O_2<T> {
    override fun accept(t: T) {
        // Throws ClassCastException unless every accepted value is a Long.
        val size = t as Long
        stats.totalSize += size
    }
}
