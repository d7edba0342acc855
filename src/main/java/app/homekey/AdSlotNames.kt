package app.homekey

/** The ad slot each pop style's source name is shown from (a source name not listed is its own slot). */
object AdSlotNames {
    /**
     * The keys are nullable, so a null source name can be looked up.
     */
    @JvmField
    val AD_SLOT_NAMES: Map<String?, String> = mapOf(
        "plaque" to "plaque",
        "splash" to "splash",
        "video" to "video",
        "msg" to "msg",
    )
}
