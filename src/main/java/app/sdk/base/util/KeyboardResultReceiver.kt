package app.sdk.base.util

import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import ad.log.Logger

/**
 * Hears the input method's answer to a show-keyboard request (shown, hidden, unchanged) and logs it.
 */
class KeyboardResultReceiver(handler: Handler?) : ResultReceiver(handler) {

    /**
     * This only logs the result code; nothing here depends on it.
     */
    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        Logger.info("KeyboardResultReceiver", "onReceiveResult, resultCode:$resultCode")
    }
}
