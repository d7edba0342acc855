package app.sdk.ad.load

import app.bridge.ad.callback.AdError

/**
 * A failed SDK load: the SDK's code and description, and the ad network's own code and message.
 */
class LoadError(code: String, desc: String, platformCode: String, platformMSG: String) :
    ad.api.view.handler.LoadError(code, desc, platformCode, platformMSG), AdError {

    /** The SDK's own error (absent fields, or an absent error, become empty text). */
    constructor(e: ad.api.view.handler.LoadError?) :
        this(e?.code ?: "", e?.desc ?: "", e?.platformCode ?: "", e?.platformMSG ?: "")

    /**
     * For example, an SDK error with code 1 and desc x but no platform fields gives "code:1 desc:x
     * platformCode: platformMSG:".
     */
    fun toLogString(): String = "code:$code desc:$desc platformCode:$platformCode platformMSG:$platformMSG"

    override fun errorMessage(): String = toLogString()
}
