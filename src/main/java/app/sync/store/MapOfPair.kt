package app.sync.store

/** A one-entry map, as the event reports build them. */
fun <K, V> mapOfPair(pair: Pair<K, V>): Map<K, V> = mapOf(pair)
