/*
 * Handles a click on the clean button. It reports an event built from the view model's params plus
 * button set to fast_click, then passes the fragment and true to the consumer. It clears the
 * consumer afterwards so that it is called only once.
 */
package app.scenes.preinstall.ui

import android.view.View
import app.init3.EventTracker

class PreCleanClickListener(@JvmField val fragment: PreInstallFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        EventTracker.dispatch(
            run {
                // The event name is stored XOR-chained and decoded here
                val bytes = byteArrayOf(-122, -39, -87, -58, -74, -61, -77, -20, -103, -22, -113, -48, -77, -33, -74, -43, -66)
                // Walking down from the last index means each byte is XORed with its predecessor
                // before that predecessor changes.
                for (index in 16 downTo 1) {
                    bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                }
                bytes[0] = (bytes[0].toInt() xor 196).toByte()
                String(bytes, Charsets.UTF_8)
            },
            fragment.viewModel.getParams().toMutableMap<String, Any>().also {
                it["button"] = "fast_click"
            }
        )
        fragment.consumer?.accept(fragment, true)
        fragment.consumer = null
    }
}
