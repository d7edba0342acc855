package o00000oO.oO00OOoo

/** Scrambled name of androidx.collection.ArrayMap. */
typealias o00ooo<K, V> = androidx.collection.ArrayMap<K, V>
