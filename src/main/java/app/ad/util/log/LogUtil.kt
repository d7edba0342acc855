package app.ad.util.log

import ad.log.Logger

/**
 * Short-form log calls of the ad SDK layer.
 */
object LogUtil {
    /**
     * JvmStatic lets Java callers write LogUtil.i without going through INSTANCE.
     */
    @JvmStatic
    fun i(tag: String, msg: String) = Logger.i(tag, msg)

    @JvmStatic
    fun d(tag: String, msg: String) = Logger.d(tag, msg)
}
