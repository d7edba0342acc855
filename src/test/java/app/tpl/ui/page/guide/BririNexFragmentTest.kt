package app.tpl.ui.page.guide

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.ads.list.filter.TagRepositoryImpl
import app.model2.VideoTemplate
import app.tpl.list.viewmodel.BririNexViewModel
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
import org.robolectric.Shadows.shadowOf

/** The template list page (BririNexFragment): a tag's templates come from the backend into its list. */
@RunWith(RobolectricTestRunner::class)
class BririNexFragmentTest {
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
    fun tagPageShowsTheTagsTemplates() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = BririNexFragment.newInstance("3", 1, false)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        idleMainLooperUntil { fragment.adapter.data.isNotEmpty() }
        val templates = fragment.adapter.data.filter { it.itemType == 0 }
        assertEquals(2, templates.size)
        assertTrue(templates.all { it.tagId == 3 })
    }

    @Test
    fun recreatedViewGetsItsListBack() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = BririNexFragment.newInstance("3", 1, false)
        val fm = activity.supportFragmentManager
        fm.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idleMainLooperUntil { fragment.adapter.data.isNotEmpty() }

        // Detach and attach again, as a pager or tab host does: the view is made anew.
        fm.beginTransaction().detach(fragment).commitNow()
        fm.beginTransaction().attach(fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val list = fragment.binding.list
        assertTrue(list.layoutManager != null && list.adapter === fragment.adapter)
    }

    @Test
    fun adRowGoesAfterEveryFiveTemplates() {
        val merged = BririNexViewModel(TagRepositoryImpl())
            .mergeLists(mutableListOf(), MutableList(7) { VideoTemplate() })
        assertEquals(listOf(5), merged.indices.filter { merged[it].itemType == 1 })
    }
}
