package app.wallpaper.dialog

import android.app.WallpaperManager
import android.graphics.Bitmap
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.base.di.AppComponentHolder
import app.wallpaper.vm.BitmapViewModel
import android.view.View
import net.fandroidnc.pbctsfun.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WallpaperTipDialogTest {

    private lateinit var activity: AppCompatActivity
    private lateinit var dialog: WallpaperTipDialog

    @Before
    fun showDialogWithBitmap() {
        AppComponentHolder.init(RuntimeEnvironment.getApplication())
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The detail page puts the downloaded picture into the activity's BitmapViewModel.
        ViewModelProvider(activity).get(BitmapViewModel::class.java).bitmapData.value =
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        dialog = WallpaperTipDialog()
        dialog.show(activity.supportFragmentManager, "LockScreenTipDialog")
        // Showing the dialog is a fragment transaction that runs on the paused main looper; idling
        // attaches it, so requireView() works in every test.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun click(id: Int) {
        dialog.requireView().findViewById<View>(id).performClick()
    }

    /**
     * What the shadow WallpaperManager stored for FLAG_LOCK or FLAG_SYSTEM; null means that
     * wallpaper was never set.
     */
    private fun wallpaper(which: Int) =
        shadowOf(WallpaperManager.getInstance(activity)).getBitmap(which)

    @Test
    fun lockScreenOptionSetsOnlyTheLockWallpaper() {
        click(R.id.wallpaper_dialog_lock_screen)
        // Setting the wallpaper and dismissing happen after the click, so the looper is idled
        // before asserting.
        shadowOf(Looper.getMainLooper()).idle()

        assertNotNull(wallpaper(WallpaperManager.FLAG_LOCK))
        assertNull(wallpaper(WallpaperManager.FLAG_SYSTEM))
        assertFalse(dialog.isAdded)
    }

    @Test
    fun bothOptionSetsLockAndHome() {
        click(R.id.wallpaper_dialog_lock_screen_and_desktop)
        shadowOf(Looper.getMainLooper()).idle()

        assertNotNull(wallpaper(WallpaperManager.FLAG_LOCK))
        assertNotNull(wallpaper(WallpaperManager.FLAG_SYSTEM))
    }

    @Test
    fun cancelSetsNothing() {
        click(R.id.wallpaper_dialog_lock_cancel)
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(wallpaper(WallpaperManager.FLAG_LOCK))
        assertNull(wallpaper(WallpaperManager.FLAG_SYSTEM))
        // A removal still in progress and a finished removal both count as dismissed.
        assertTrue(dialog.isRemoving || !dialog.isAdded)
    }
}
