package app.sdk.core.ui.web

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.base.di.AppComponentHolder

/**
 * Opens a web page (privacy policy, user agreement) for the user.
 */
object WebLauncher {

    /** The page to open: its [url], the [title] to show and the [record] name it is counted under. */
    class Params(val url: String, val title: String, val record: String)

    /** Opens [params]' page from [context], or from the application when there is none. */
    fun open(context: Context?, params: Params) {
        /**
         * The application context stands in when no context is given.
         */
        val from = context ?: AppComponentHolder.baseAppComponent.context
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(params.url))
        intent.putExtra(Intent.EXTRA_TITLE, params.title)
        /**
         * The application context is not an Activity, so it needs FLAG_ACTIVITY_NEW_TASK.
         */
        if (context == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        /**
         * This throws ActivityNotFoundException when nothing can handle the URL.
         */
        from.startActivity(intent)
    }
}
