/*
 * Ignores the KvEntry it receives and returns an already completed Completable.
 */
package app.init3

import app.base.kv.KvEntry
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

object StateMapper : Function<KvEntry, Completable> {
    override fun apply(result: KvEntry): Completable {
        return Completable.complete()
    }
}
