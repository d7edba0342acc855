package app.lottery.redpacket.ui

import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.deeplink3.DeepLinkActivity
import app.startup4.AppInitCallback
import backendstub.idleMainLooperUntil
import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DesktopRedPacketActivityTest {

    /** The "redpacket" deep link opens /desktop/redpacket: its red-packet award shows, and closing it closes the page. */
    @Test
    fun redPacketLinkShowsTheRedPacketAndClosesWithIt() {
        // Runs before AppInitCallback so that the router and the ad config are already in place.
        startGames()
        val app = RuntimeEnvironment.getApplication()
        AppInitCallback().onCreate(app)
        // The URI's path, "redpacket", leads to the /desktop/redpacket route.
        Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("pbctsfun://open/redpacket"))).setup()
        // The page is not started at once; wait until a started activity is recorded.
        idleMainLooperUntil { shadowOf(app).peekNextStartedActivity() != null }
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(DesktopRedPacketActivity::class.java.name, opened.component!!.className)

        // Built from the recorded intent so the page gets that intent's extras.
        val page = Robolectric.buildActivity(DesktopRedPacketActivity::class.java, opened).setup().get()
        // The award dialog appears after a delay; two seconds of looper time bring it up.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        val dialog = page.supportFragmentManager.fragments.single { it is RedPacketDialog } as RedPacketDialog
        // Confirming the award closes the dialog, and the page closes with it.
        dialog.binding.btnConfirm.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(page.isFinishing)
    }
}
