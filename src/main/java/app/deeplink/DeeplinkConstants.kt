package app.deeplink

/** The source names of the deep-link styles StyleFactory routes. */
object DeeplinkConstants {
    /**
     * Nested object, so Java reads these as DeeplinkConstants.DEFAULT.TAG and
     * DeeplinkConstants.DEFAULT.NAME.
     */
    object DEFAULT {
        /** The unlock-ad style. */
        const val TAG = "unlock"

        /** The style that always fails. */
        const val NAME = "default"
    }
}
