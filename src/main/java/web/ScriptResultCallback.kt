/*
 * Ignores the script's result value and only logs the state's message observable.
 */
package web

import android.webkit.ValueCallback
import ad.log.Logger

class ScriptResultCallback<T>(val state: WebState) : ValueCallback<String?> {
    override fun onReceiveValue(value: String?) {
        Logger.log("inject extJs to web, ${state.messageState}")
    }
}
