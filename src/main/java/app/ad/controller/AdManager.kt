/*
 * Starts ad display through an OpenAdDialog and reports its progress as AdStatus values to a
 * caller's block. The public loadAd wraps the block in a LoadAdapter; an audited app skips the
 * dialog, and otherwise a ListenerConsumer is installed as the dialog's status listener.
 * channelMode is shared mutable state that ListenerConsumer overwrites with each result's ecpm.
 */
package app.ad.controller

import androidx.fragment.app.FragmentManager
import app.ad.dialog.OpenAdDialog
import app.ad.impl.AdCache
import app.init3.AppSdk
import app.init3.EventDispatcher
import app.junk.model.ResultConsumer
import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdManager {

    /**
     * The result comes only from AppSdk's audit flag; when it is set, an error event is logged on
     * every call.
     */
    fun isAuditEnabled(id: String): Boolean {
        val audited = AppSdk.instance.isAudited()
        if (audited) {
            EventDispatcher.logError("ad_audit_switch_open")
        }

        val ad = AdCache.instance.findAd(id)
        ad?.type

        return audited
    }

    /**
     * Written by ListenerConsumer on each status it receives, so it holds the ecpm of the most
     * recent result.
     */
    var channelMode = 0
    var enabled = false

    /**
     * When audited, the block receives REWARD then CLOSE in that order without any dialog being
     * shown. Callers that grant a reward on REWARD and clean up on CLOSE still complete.
     */
    fun loadAd(position: String, fm: FragmentManager, block: (AdStatus) -> Unit) {

        val adapter = LoadAdapter(block)
        if (isAuditEnabled(position)) {
            adapter.onReward()
            adapter.onClose()
        } else {
            loadAd(position, fm, ListenerConsumer<Any>(adapter))
        }
    }

    /**
     * The config and the listener are set before show, so status results from the dialog go to the
     * consumer.
     */
    private fun loadAd(position: String, fm: FragmentManager, consumer: ResultConsumer<Any>) {
        val config = OpenAdDialog.AdConfig(position, true, false, true)
        val dialog = OpenAdDialog()

        dialog.config = config
        dialog.statusListener = consumer

        // A random integer from 1 to 100 inclusive, used as the tag suffix.
        val name = dialog.run {

            (1..100).random()
        }

        // the dialog tag is an encoded prefix followed by a random number
        val bytes = byteArrayOf(85, 49, 117, 28, 125, 17, 126, 25, 95, 45, 76, 43, 70, 35, 77, 57)
        for (i in 15 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 20).toByte()

        // Two shows can get the same tag when their random suffixes match.
        dialog.show(fm, String(bytes, Charsets.UTF_8) + name)
    }
}
