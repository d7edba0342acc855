package app.daily

import android.widget.TextView
import backendstub.BackendServer
import backendstub.idleMainLooperUntil
import backendstub.startBackend
import com.mc.bririnex.view.fragments.TplDailyFragment
import com.tencent.mmkv.MMKV
import lib.base.common.core.component.application.HostApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The daily page (/tpl/act/daily): it hosts /tpl/fm/daily, which signs in for today and shows the streak. */
@RunWith(RobolectricTestRunner::class)
class DailyActivityTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = startBackend()
        MMKV.initialize(RuntimeEnvironment.getApplication())
        HostApplication.initRouter(RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun signInShowsTheStreak() {
        val activity = Robolectric.buildActivity(DailyActivity::class.java).setup().get()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<TplDailyFragment>().single()
        val record = page.binding.record as TextView
        idleMainLooperUntil { record.text.isNotEmpty() }
        assertEquals("1", record.text.toString())
    }
}
