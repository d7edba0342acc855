/*
 * Click handler that ignores its view and sends a local broadcast with action m_action_wallpaper
 * through LocalBroadcastManager on the app context.
 */
package fenriza.ui

import android.content.Intent
import android.view.View

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import app.base.di.AppComponentHolder as ContextHelper

object WallpaperActionLambda : (View) -> Unit {
    override fun invoke(view: View) {
        val intent = Intent("m_action_wallpaper")
        LocalBroadcastManager.getInstance(ContextHelper.context).sendBroadcast(intent)
    }
}
