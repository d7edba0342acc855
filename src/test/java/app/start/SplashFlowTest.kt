package app.start

import android.os.Looper
import app.main.MainActivity
import app.support.util.SpUtil
import app.ui.welcome.WelcomeDialog
import app.ui.welcome.WelcomeDialog2
import com.vellafen.openlib.ui.SimpleStartupActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The start flow of SimpleStartupActivity: agreement, configs, permissions, splash ad, then the app. */
@RunWith(RobolectricTestRunner::class)
class SplashFlowTest {

    /** A start screen with no layout of its own and no permissions to ask, so only the flow runs. */
    class FlowActivity : SimpleStartupActivity() {
        /**
         * Layout id 0: no layout is inflated and only the flow runs.
         */
        override fun getLayoutId(): Int = 0
        override fun initView() {}
        /**
         * No permissions, so the flow passes the permission step without asking.
         */
        override fun getRequiredPermissions(): Array<String> = arrayOf()
    }

    /**
     * Moves the main looper's clock on, running every task due by then.
     */
    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** A first start: no agreement answered yet (the store outlives earlier tests' Applications). */
    @Before
    fun firstStart() {
        // commit writes at once, so the store is empty before the activity is built.
        SpUtil.getEditor().clear().commit()
    }

    /** Agreeing on the first start runs the flow through to the splash ad page and on to the main screen. */
    @Test
    fun agreedFlowOpensMainScreen() {
        val start = Robolectric.buildActivity(FlowActivity::class.java).setup().get()
        // One second lets the agreement dialog show.
        idle(1)
        val welcome = start.supportFragmentManager.findFragmentByTag("welcome") as WelcomeDialog
        welcome.binding.agreeButton.performClick()
        // Ten seconds covers the configs, the splash ad page and the hand-over to the main screen.
        idle(10)
        // Agreeing stores a time; a value over 0 marks the agreement as answered.
        assertTrue(SpUtil.getLong("welcome:protocol:time_sp", 0L) > 0L)
        assertEquals(MainActivity::class.java.name, shadowOf(start).nextStartedActivity.component!!.className)
        assertTrue(start.isFinishing)
    }

    /** Closing the agreement, and closing it again when asked once more, closes the start screen. */
    @Test
    fun refusedAgreementClosesStartScreen() {
        val start = Robolectric.buildActivity(FlowActivity::class.java).setup().get()
        idle(1)
        (start.supportFragmentManager.findFragmentByTag("welcome") as WelcomeDialog).binding.closeButton.performClick()
        // Closing the first dialog asks once more with a second dialog.
        idle(1)
        (start.supportFragmentManager.findFragmentByTag("welcome2") as WelcomeDialog2).binding.btnClose.performClick()
        idle(1)
        assertTrue(start.isFinishing)
        // A refusal opens nothing.
        assertNull(shadowOf(start).nextStartedActivity)
        // No agreement time is stored, so the next start asks again.
        assertEquals(0L, SpUtil.getLong("welcome:protocol:time_sp", 0L))
    }
}
