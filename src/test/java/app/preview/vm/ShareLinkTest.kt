package app.preview.vm

import app.common.resource.Resource
import backendstub.BackendServer
import backendstub.runWithMainLooper
import backendstub.startBackend
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The result page's share step: the uploaded video and cover get a share id and an H5 link. */
@RunWith(RobolectricTestRunner::class)
class ShareLinkTest {
    private var server: BackendServer? = null

    @After
    fun stop() {
        server?.stop()
    }

    @Test
    fun uploadedVideoGetsShareLink() {
        server = startBackend()
        val vm = PreviewOutputViewModel()

        runWithMainLooper {
            withContext(Dispatchers.Main) { DispatchShareUrlCoroutine(vm, "http://media/v.mp4", "http://media/c.png")() }
        }

        val shared = vm.errorEvents.value!!
        assertTrue(shared is Resource.Loaded)
        val (url, thumb) = shared.data!!
        assertTrue(url, url.matches(Regex("https://share\\.example/video/index\\.html\\?id=[0-9a-f]+&downMark=.*")))
        assertEquals("http://media/c.png", thumb)
    }
}
