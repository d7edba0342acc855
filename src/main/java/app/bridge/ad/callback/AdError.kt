package app.bridge.ad.callback

/**
 * An error the ad SDK reported for a load or an open.
 */
interface AdError {
    /**
     * Carries only message text; this interface passes no error code.
     */
    fun errorMessage(): String
}
