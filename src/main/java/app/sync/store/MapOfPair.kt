package app.sync.store

/** A one-entry map, as the event reports build them. */
fun <K, V> mapOfPair(pair: Pair<K, V>): Map<K, V> = mapOf(pair)

/** Scrambled name of the same helper: `oOooooO(pair)` = mapOfPair. */
object o0oOoOO0 {
    @JvmStatic
    fun <K, V> oOooooO(pair: Pair<K, V>): Map<K, V> = mapOf(pair)
}
