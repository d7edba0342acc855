package app.ui.common

import android.os.Handler
import android.os.Looper

/**
 * Shares one Handler bound to the main looper, created on first use.
 */
object MainHandlerHolder{
    val handler by lazy { Handler(Looper.getMainLooper()) }
}
