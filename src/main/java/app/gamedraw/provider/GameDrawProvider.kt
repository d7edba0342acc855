/*
 * Configures a bottom-anchored, expanded, margin-free layout and builds the game_draw fragment.
 * Building the fragment first dispatches a decoded event with the path param, then hands the same
 * FlowPath to a GameDrawFlowListener so later status events carry it.
 */
package app.gamedraw.provider

import android.view.Gravity
import androidx.fragment.app.Fragment
import app.ads.config.model.RemoteConfig.SourceEntry
import app.flowpath.ui.FlowBuilder
import app.init3.EventDispatcher
import callbacks.VoidCallback
import app.style.StyleFactory.StyleParams
import app.style.StyleHandler
import app.ui.unlock.ad.UnlockAdFragment

class GameDrawProvider(private val params: StyleParams) : StyleHandler {
    override fun configure(builder: FlowBuilder) {
        builder.gravity = Gravity.BOTTOM
        builder.setMargins(0, 0, 0, 0)
        builder.expanded = true
    }

    override fun createFragment(
        lkStyle: SourceEntry,
        rcb: VoidCallback
    ): Fragment {
        // Built once, so the opening event and the listener share one path.
        val path = params.toFlowPath()
        val bs = byteArrayOf(
            -29, -68, -52, -93, -45, -90, -42, -119, -17, -128, -17, -101, -2, -116, -45, -65, -48, -76, -35,
            -77, -44
        )
        // Uses the same backward XOR decoding as GameDrawFlowListener, with a different key for
        // byte 0.
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (161 xor bs[0].toInt()).toByte()
        EventDispatcher.dispatch(String(bs, Charsets.UTF_8), path.param)
        return UnlockAdFragment.newInstance(
            sz = "game_draw",
            listener = GameDrawFlowListener(path),
        )
    }
}
