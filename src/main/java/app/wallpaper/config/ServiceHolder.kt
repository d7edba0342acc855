/*
 * Lazily created singleton holding a callback and DDParams; reading either lateinit field before
 * it is assigned throws.
 */
package app.wallpaper.config

import velmebex.BoolCallback

class ServiceHolder {
    companion object {
        @JvmStatic
        val instance by lazy { ServiceHolder() }
    }

    lateinit var handler: BoolCallback
    lateinit var params: DDParams
    var defaultKey: String = "dk"
}
