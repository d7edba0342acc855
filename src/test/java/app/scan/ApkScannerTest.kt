package app.scan

import android.os.Environment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ApkScannerTest {
    @Test
    fun findsApkFilesOnExternalStorage() {
        // The scanner finds nothing unless storage reports as mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val root = Environment.getExternalStorageDirectory()
        File(root, "Download").mkdirs()
        // Upper-case extension: the match must ignore case. The .txt file must be skipped.
        File(root, "Download/game.APK").writeBytes(ByteArray(2048))
        File(root, "Download/notes.txt").writeBytes(ByteArray(10))

        val apks = ApkScanner.instance.scanApks()
        assertEquals(1, apks.size)
        assertEquals(File(root, "Download/game.APK").path, apks[0].path)
        assertEquals(2048L, apks[0].size)
        // 2048 / 1024 = 2.0, shown with one decimal.
        assertEquals("2.0KB", apks[0].sizeText)
        // not a readable package: no name, no package, no icon
        assertEquals("", apks[0].pkgName)
    }

    @Test
    fun unmountedStorageFindsNothing() {
        // Unmounted storage gives an empty list.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED)
        assertEquals(0, ApkScanner.instance.scanApks().size)
    }
}
