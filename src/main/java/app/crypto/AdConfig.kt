/*
 * Reads ad settings from the AppConfig params; the ad rate falls back to defaultRate when it is
 * missing or not a float.
 */
package app.crypto

object AdConfig {

    fun getAdRate(defaultRate: Float = 1F): Float {
        return getString("system_ad_rate").toFloatOrNull() ?: defaultRate
    }

    fun getString(key: String): String {
        val params = AppConfig.getParams()
        return params?.get(key) ?: ""
    }
}
