/*
 * Handles the common toolbar's buttons for PhraseFragment: back closes the host activity, and
 * wallet sends a local broadcast.
 */
package app.phrase.viewmodel

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.base.di.AppComponentHolder
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar
import com.mc.cpyr.module_phrase.ui.PhraseFragment

class HeaderActionListener(private val fragment: PhraseFragment) : CommonHeaderToolbar.ToolbarListener {

    override fun onBackClick() {
        fragment.requireActivity().finish()
    }

    override fun onWalletClick() {
        // Only receivers registered with LocalBroadcastManager for "m_action_mine" get this
        // intent.
        LocalBroadcastManager
            .getInstance(AppComponentHolder.baseAppComponent.context)
            .sendBroadcast(Intent("m_action_mine"))
    }
}
