package app.lifecycle.flags

import java.util.concurrent.atomic.AtomicBoolean

/**
 * The init block runs once, on first access to BooleanFlags.
 */
object BooleanFlags {
    // Both flags are created once and not kept.
    init {
        AtomicBoolean(true)
        AtomicBoolean(false)
    }
}
