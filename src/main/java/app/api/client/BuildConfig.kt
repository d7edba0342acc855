package app.api.client

/** Build flags of the API client module. This build is not the Google Play one. */
object BuildConfig {
    /**
     * Always false here, so code gated on this flag always takes the non-Play path.
     */
    @JvmField
    val isGooglePlayVersion: Boolean = false
}
