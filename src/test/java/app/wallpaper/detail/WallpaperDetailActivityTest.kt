package app.wallpaper.detail

import android.content.Intent
import app.base.di.AppComponentHolder
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WallpaperDetailActivityTest {

    /** The page needs the tapped index and the list; opened without them it fails at once. */
    @Test
    fun openingWithoutTheFeedExtrasFails() {
        AppComponentHolder.init(RuntimeEnvironment.getApplication())
        // Only the index is put; "wp_image_show_list" is missing.
        val intent = Intent(RuntimeEnvironment.getApplication(), WallpaperDetailActivity::class.java)
            .putExtra("wp_image_index", 0)

        // The missing list shows up as a NullPointerException during setup.
        assertThrows(NullPointerException::class.java) {
            Robolectric.buildActivity(WallpaperDetailActivity::class.java, intent).setup()
        }
    }
}
