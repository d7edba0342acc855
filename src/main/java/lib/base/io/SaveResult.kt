package lib.base.io

/** The outcome of storing a value under a key. */
data class SaveResult(val key: String, val success: Boolean)
