package app.base.core.option

/** An optional value: [Some] holds one, [None] holds none. */
sealed class Option<out T>

data class Some<out T>(val value: T) : Option<T>()

/**
 * A single shared instance; Nothing lets it stand in for any Option<T>.
 */
object None : Option<Nothing>()
