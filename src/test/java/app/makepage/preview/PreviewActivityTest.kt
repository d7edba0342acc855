package app.makepage.preview

import android.graphics.Bitmap
import android.os.Looper
import app.common.core.data.args.ArgumentsHolder
import app.common.storage.AppDatabase
import app.model2.VideoTemplate
import com.alibaba.android.arouter.launcher.ARouter
import com.mc.cpyr.amazing.common.enum_.TemplateType
import com.mc.cpyr.amazing.module_makepage.view.fragment.MakePageFragment
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PreviewActivityTest {

    @After
    fun clearArguments() {
        ArgumentsHolder.getInstance().apply {
            for (key in listOf("folder", "limit", "tpl", "path", "title", "type")) put(key, null)
        }
    }

    /** A template folder: config.json with one replaceable picture slot, the .pag beside it, the music inside. */
    private fun templateFolder(): File {
        val root = File(RuntimeEnvironment.getApplication().cacheDir, "tpl_${System.nanoTime()}")
        val folder = File(root, "cfg")
        File(folder, "assets").mkdirs()
        File(folder, "assets/slot.png").outputStream().use {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        File(folder, "config.json").writeText(
            """{"version":"2.0.0","assets":[{"name":"slot.png","size":[720,1280],"ui":{"type":1,"group":1,"index":0,
            "editSize":[100,50],"p":[360,640],"a":[50,25],"s":[1.0,1.0],"t":1,"r":0,"duration":3,"area":[0,0,100,50]}}]}"""
        )
        File(root, "tpl.pag").writeBytes(byteArrayOf(1, 2, 3))
        File(folder, "music.mp3").writeBytes(byteArrayOf(4, 5))
        return folder
    }

    private fun openMakePage(folder: File, type: TemplateType): MakePageFragment {
        ArgumentsHolder.getInstance().apply {
            put("folder", folder.path)
            put("limit", 1)
            put("tpl", VideoTemplate().apply { this.type = type.type; tempTitle = "t" })
        }
        ARouter.getInstance().build("/make/act/preview").navigation(RuntimeEnvironment.getApplication())
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(PreviewActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(PreviewActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentByTag("MakePageFragment") as MakePageFragment
    }

    /** The make page opens from its route with the opener's template; a filled page renders the template to MP4. */
    @Test
    fun makePageRendersTheTemplate() {
        val folder = templateFolder()
        val fragment = openMakePage(folder, TemplateType.GALLERY)
        assertEquals(folder.path, fragment.folder)
        assertEquals(TemplateType.GALLERY, fragment.templateType)

        fragment.startScanTask(arrayListOf(File(folder, "assets/slot.png").path))
        val output = File(folder.parentFile, "preload.mp4")
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (output.length() == 5L && fragment.isLoaded) break
            Thread.sleep(20)
        }
        assertTrue(fragment.isLoaded)
        assertArrayEquals(byteArrayOf(1, 2, 3, 4, 5), output.readBytes())
    }

    /** A face template whose picture already has a cutout in the cache goes to the result page with it, no ad first. */
    @Test
    fun cachedCutoutGoesStraightToTheResult() {
        val folder = templateFolder()
        val photo = File(folder, "assets/slot.png").path
        AppDatabase.getInstance().save(
            "head:cache:db",
            """{"cache":[{"type":1,"from":"$photo","to":"/cut/head.png","timestamp":1}]}"""
        ).blockingGet()
        val fragment = openMakePage(folder, TemplateType.KOUTOU)

        fragment.startScanTask(arrayListOf(photo))
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (ArgumentsHolder.getInstance().getArgument("path") == "/cut/head.png") break
            Thread.sleep(20)
        }
        assertEquals("/cut/head.png", ArgumentsHolder.getInstance().getArgument("path"))
        assertEquals(TemplateType.KOUTOU.title, ArgumentsHolder.getInstance().getArgument("title"))
    }

    /** A recreated make page (e.g. after a rotation) keeps only the restored page. */
    @Test
    fun recreatedActivityKeepsOneMakePage() {
        ArgumentsHolder.getInstance().apply {
            put("folder", templateFolder().path)
            put("limit", 1)
            put("tpl", VideoTemplate().apply { type = TemplateType.GALLERY.type; tempTitle = "t" })
        }
        val controller = Robolectric.buildActivity(PreviewActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, controller.get().supportFragmentManager.fragments.count { it is MakePageFragment })
    }
}
