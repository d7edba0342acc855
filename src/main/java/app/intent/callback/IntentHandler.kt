/*
 * Contract for handling an intent, with a separate fallback path; both return an Int result.
 */
package app.intent.callback

import android.content.Context
import android.content.Intent

/**
 * Обработчик интентов.
 */
interface IntentHandler {
    fun handle(context: Context, intent: Intent): Int

    fun handleFallback(context: Context, intent: Intent): Int
}
