package app.tpl.list.viewmodel

import app.ads.list.filter.TagRepositoryImpl
import app.common.resource.Resource
import backendstub.BackendServer
import backendstub.idleMainLooperUntil
import backendstub.startBackend
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The list page's paging rule: a page shorter than 10 that completes the tag's total ends the list. */
@RunWith(RobolectricTestRunner::class)
class BririNexViewModelTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = startBackend()
        MMKV.initialize(RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun lastShortPageEndsTheList() {
        val viewModel = BririNexViewModel(TagRepositoryImpl())
        // Tag "2", first page: its 2 templates are fewer than 10 and make up the tag's whole
        // total, so the list ends at once.
        viewModel.getBririNex("2", true)
        // The load is asynchronous; listState stays null until it answers.
        idleMainLooperUntil { viewModel.listState.value != null }
        val state = viewModel.listState.value!!
        // The end of the list comes as a ResourceError with the end message, still carrying the
        // items loaded so far.
        assertTrue(state is Resource.ResourceError)
        assertEquals("我是有底线的", state.message)
        assertEquals(2, state.data!!.size)
    }
}
