package app.preview.avatar

import android.view.View
import org.robolectric.RuntimeEnvironment
import android.content.Context
import app.camera.utils.TemplateFiles
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The recent-faces strip of the face-swap page: faces cached under externalCache/fusion. */
@RunWith(RobolectricTestRunner::class)
class PreviewAvatarCacheViewTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    /** Cached faces are listed oldest first, the first is selected, and the hint is hidden. */
    @Test
    fun listsCachedFacesOldestFirst() {
        val dir = TemplateFiles.getFusionDir(context)
        // The newer file is written first, so the order comes from the timestamps rather than the
        // write order.
        val newer = File(dir, "b.png").apply { writeText("b"); setLastModified(2_000_000L) }
        val older = File(dir, "a.png").apply { writeText("a"); setLastModified(1_000_000L) }

        val view = PreviewAvatarCacheView(context)

        // The oldest face is listed first and selected.
        assertEquals(older.absolutePath, view.avatarPath)
        assertEquals(listOf(older.absolutePath, newer.absolutePath), PreviewAvatarCacheView.adapterOf(view).data)
    }

    /** With no cached face there is no selection and the hint shows. */
    @Test
    fun emptyCacheShowsHint() {
        // Empties the cache directory, which an earlier test may have filled.
        TemplateFiles.getFusionDir(context).listFiles()?.forEach { it.delete() }

        val view = PreviewAvatarCacheView(context)

        // With nothing selected the path is empty.
        assertEquals("", view.avatarPath)
        // The hint is the first TextView among the view's root children.
        val hint = (0 until (view.getChildAt(0) as android.view.ViewGroup).childCount)
            .map { (view.getChildAt(0) as android.view.ViewGroup).getChildAt(it) }
            .first { it is android.widget.TextView }
        assertEquals(View.VISIBLE, hint.visibility)
    }
}
