/*
 * Wraps an ArrayList of typed, timestamped CacheEntry records, each linking two strings.
 */
package app.bottom.model

import java.util.ArrayList

data class HeadCache(
	val cache: ArrayList<CacheEntry>
) {
	data class CacheEntry(
		val type: Int,
		val from: String,
		val to: String,
		val timestamp: Long
	)
}
