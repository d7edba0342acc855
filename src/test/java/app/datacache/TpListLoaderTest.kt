package app.datacache

import app.base.di.AppComponentHolder
import app.init3.AppSdk
import app.support.util.SpUtil
import backendstub.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The template data jobs against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class TpListLoaderTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        AppComponentHolder.init(RuntimeEnvironment.getApplication())
        // A fresh store: it outlives earlier tests' Applications, with the day's pop-up count their pages used up.
        SpUtil.getEditor().clear().commit()
        server = BackendServer.startForApp(AppSdk.coreDelegate.getAppKey(), ByteArray(16), 1)
    }

    @After
    fun stop() = server.stop()

    @Test
    fun tagsThenTemplatesOfOneTag() = runBlocking {
        val tags = TpListLoader.getTagList()!!
        assertEquals("推荐", tags[0].getTagTitle())
        val page = TpListLoader.getTempList(tags[2].getTagId(), 1, 10)!!
        assertEquals(2, page.total)
        assertTrue(page.tempArr!!.all { it.tagId.toString() == tags[2].getTagId() })
    }

    @Test
    fun unreachableServerGivesNull() = runBlocking {
        server.stop()
        System.setProperty(BackendServer.APP_SETTING, "http://127.0.0.1:1")
        try {
            assertNull(TpListLoader.getNewTempList("1", 1, 10))
        } finally {
            System.clearProperty(BackendServer.APP_SETTING)
        }
    }

    @Test
    fun popUpTemplateAtMostTwiceADay() = runBlocking {
        assertNotNull(TpListLoader.loadPhotoInfo())
        assertNotNull(TpListLoader.loadPhotoInfo())
        assertNull(TpListLoader.loadPhotoInfo())
    }

    @Test
    fun dailySignCountsOnceADay() = runBlocking {
        val first = SignApi.dailyAttendance()!!
        assertTrue(first.getDayStatus() == "2" || first.getDayStatus() == "3")
        assertEquals("1", first.getLoginDay())
        assertEquals("1", SignApi.dailyAttendance()!!.getDayStatus())
    }

    @Test
    fun searchFindsByTitle() = runBlocking {
        val found = SearchListLoader("古风", 1, 10).load(this)!!.data!!
        assertEquals(listOf("汉服仙子"), found.map { it.tempTitle })
    }
}
