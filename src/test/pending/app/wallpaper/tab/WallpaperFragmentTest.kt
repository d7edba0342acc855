package app.wallpaper.tab

// Parked: needs the wallpaper module's binding mapper (com/mc/cpyr/module_wallpaper/mapper), which
// waits for app/preview/binding (see WallpaperDetailFragmentTest).

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.model.WallpaperParamEntity
import app.wallpaper.adapter.AdImageSize
import backendstub.BackendServer
import backendstub.idleMainLooperUntil
import backendstub.startBackend
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WallpaperFragmentTest {
    private var server: BackendServer? = null

    @After
    fun stop() {
        server?.stop()
    }

    /** The feed loads into one tab per picture type; a tab lists its pictures with an ad after every 4th. */
    @Test
    fun feedShowsOneTabPerTypeWithAdsAfterEveryFourth() {
        server = startBackend()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val feed = WallpaperFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, feed).commitNow()

        idleMainLooperUntil { feed.tabItems.isNotEmpty() && feed.tabItems[0].adapter.items.isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idle()

        val types = feed.wallpaperViewModel.wallpaperLiveData.value!!.imgArr!!.map { it.type }.distinct()
        assertEquals(types.size, feed.binding.wallpaperTab.tabCount)
        val items = feed.tabItems[0].adapter.items
        assertTrue(items[0] is WallpaperParamEntity)
        if (items.size > 4) assertTrue(items[4] is AdImageSize)
    }
}
