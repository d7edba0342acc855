/*
 * On every click, sends a local "m_action_mine" broadcast through the app context. INSTANCE is a
 * single shared listener that the lottery page sets on its gold view.
 */
package com.mc.cpyr.module_lottery.mvvm

import android.content.Intent
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.base.di.AppComponentHolder

class MineEntryClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        LocalBroadcastManager.getInstance(AppComponentHolder.baseAppComponent.context())
            .sendBroadcast(Intent("m_action_mine"))
    }

    companion object {
        @JvmField
        val INSTANCE = MineEntryClickListener()
    }
}
