package app.deeplink

/** Guards the deep-link flow: styles that open or fail a link hold [lock] while they do. */
object DeeplinkManager {
    @JvmField
    val lock = Any()
}
