package app.wallpaper.vm

import backendstub.BackendServer
import backendstub.idleMainLooperUntil
import backendstub.startBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WallpaperViewModelTest {
    private var server: BackendServer? = null

    @After
    fun stop() {
        server?.stop()
    }

    /** The feed is fetched (wallCfg/v1) as soon as the view model exists; both holders get it. */
    @Test
    fun feedLoadsOnCreation() {
        // The backend must be up before the view model exists, because loading starts when it is
        // created.
        server = startBackend()
        val vm = WallpaperViewModel()

        // Loading is asynchronous, so the test waits for both holders instead of idling once.
        idleMainLooperUntil { vm.wallpaperLiveData.value != null && vm.detailLiveData.value != null }

        val feed = vm.wallpaperLiveData.value!!
        assertTrue(feed.imgArr!!.isNotEmpty())
        assertTrue(feed.imgArr!!.all { !it.url.isNullOrEmpty() && !it.type.isNullOrEmpty() })
        assertEquals(feed, vm.detailLiveData.value)
    }

    /** Images sort by imgSort, tabs by typeSort, both as numbers ("10" after "9"). */
    @Test
    fun comparatorsSortNumerically() {
        // The first two fields are crossed (9/10 and 10/9), so each comparator's order shows which
        // field it reads; compared as strings, "10" would come before "9".
        val nine = app.network.api.WallpaperImgArr("9", "10", "a", "t", "u", "p", "1", "0", "0")
        val ten = app.network.api.WallpaperImgArr("10", "9", "b", "t", "u", "p", "1", "0", "0")
        assertEquals(listOf(nine, ten), listOf(ten, nine).sortedWith(IdComparator()))
        assertEquals(listOf(ten, nine), listOf(nine, ten).sortedWith(IndexComparator()))
    }
}
