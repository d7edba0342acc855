/*
 * Sends an incoming intent on to MainActivity, carrying over its data URI when one is present.
 * handle returns 0 after starting the activity, and handleFallback only returns -1.
 */
package app.launch.routing

import android.content.Context
import android.content.Intent
import app.intent.callback.IntentHandler
import app.main.MainActivity

class SplashRouter : IntentHandler {
    override fun handle(context: Context, intent: Intent): Int {
        val flags = Intent(context, MainActivity::class.java)
        intent?.data?.let {
            flags.data = it
        }

        context.startActivity(flags)

        return 0
    }

    override fun handleFallback(context: Context, intent: Intent): Int {
        return -1
    }

}
