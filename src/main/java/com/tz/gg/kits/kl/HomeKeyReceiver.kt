package com.tz.gg.kits.kl

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.base.di.AppComponentHolder

/**
 * Watches the home key for scene [type]: the system closes its dialogs with a reason
 * ("homekey", "recentapps", ...) when the key is pressed, and [listener] gets that reason as its code.
 */
class HomeKeyReceiver(val type: String, private val listener: Listener) : BroadcastReceiver() {

    interface Listener {
        fun onCode(code: String)
    }

    override fun onReceive(context: Context, intent: Intent?) {
        if (intent?.action != Intent.ACTION_CLOSE_SYSTEM_DIALOGS) return
        val reason = intent.getStringExtra("reason") ?: return
        listener.onCode(reason)
    }

    fun start() {
        AppComponentHolder.app.registerReceiver(this, IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
    }
}
