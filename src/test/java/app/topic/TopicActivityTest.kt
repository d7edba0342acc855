package app.topic

import app.common.core.data.args.ArgumentsHolder
import app.tpl.ui.page.guide.BririNexFragment
import app.tpl.ui.page.guide.TopicFragment
import com.mc.bririnex.entry.TopicEntity
import backendstub.BackendServer
import backendstub.idleMainLooperUntil
import backendstub.startBackend
import com.tencent.mmkv.MMKV
import lib.base.common.core.component.application.HostApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

/** The topic page (/tpl/act/topic): with no topic handed over it shows the recommended topics from the backend. */
@RunWith(RobolectricTestRunner::class)
class TopicActivityTest {
    private lateinit var backend: BackendServer
    private var page: ActivityController<TopicActivity>? = null

    @Before
    fun start() {
        backend = startBackend()
        MMKV.initialize(RuntimeEnvironment.getApplication())
        HostApplication.initRouter(RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() {
        // A topic list left open reloads on the next VIP change, and its repository lets a refused request throw.
        page?.destroy()
        ArgumentsHolder.getInstance().put("topicEntity", null)
        backend.stop()
    }

    @Test
    fun recommendedTopicsLoad() {
        val activity = Robolectric.buildActivity(TopicActivity::class.java).setup().get()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<TopicFragment>().single()
        idleMainLooperUntil { page.adapter.data.isNotEmpty() }
        assertTrue(activity.showingRecommended)
        assertEquals(listOf("春日专区", "节日专区"), page.adapter.data.map { it.zoneTitle })
    }

    @Test
    fun handedOverTopicListsItsTemplates() {
        ArgumentsHolder.getInstance().put("topicEntity", TopicEntity("", "z1", "春日专区", 0, emptyList()))
        page = Robolectric.buildActivity(TopicActivity::class.java).setup()
        val activity = page!!.get()
        val list = activity.supportFragmentManager.fragments.filterIsInstance<BririNexFragment>().single()
        idleMainLooperUntil { list.adapter.data.isNotEmpty() }
        assertTrue(list.adapter.data.all { it.zoneId == "z1" })
    }
}
